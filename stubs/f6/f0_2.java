package f6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx's GeneratedSerializer under its shrunk name: b serializes, c deserializes, d gives the child
 * serializers and e the descriptor. kotlinx's own encoders and decoders reach them through the wrappers of e6.
 */
public interface f0_2 extends c6.b_2, GeneratedSerializer<Object> {
    void a();

    void b(e6.d_2 encoder, Object value);

    Object c(e6.c_2 decoder);

    c6.b_2[] d();

    SerialDescriptor e();

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new e6.d_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new e6.c_2(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }
}
