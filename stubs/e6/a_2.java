package e6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx's CompositeDecoder under its shrunk name: y decodeSequentially, x decodeElementIndex,
 * l / g / p decodeString / Int / BooleanElement, C decodeSerializableElement, c endStructure.
 */
public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public boolean y() {
        return decoder.decodeSequentially();
    }

    public int x(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String l(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int g(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public boolean p(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public Object C(SerialDescriptor descriptor, int index, c6.b_2 serializer, Object previousValue) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    public void c(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
