/*
 * Writes and reads UpdateModel as one field, pro at index 0, and hands the nested object to
 * ProUpdateModelSerializer.instance in both directions. c records the field in a bitmask and
 * passes it to the UpdateModel constructor, which throws if pro was never seen.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UpdateModelSerializer implements f0_2 {
    public static final UpdateModelSerializer instance;
    public static final g1_2 descriptor;

    static {
        UpdateModelSerializer updateModelSerializer = new UpdateModelSerializer();
        instance = updateModelSerializer;
        // The count 1 matches the single k call and the index 0 used in b, c and d.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.UpdateModel", updateModelSerializer, 1);
        descriptorBuilder.k("pro", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        UpdateModel value = (UpdateModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.G(serialDesc, 0, ProUpdateModelSerializer.instance, value.pro);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        ProUpdateModel pro = null;
        int seenMask = 0;
        while (decoding) {
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far, null on the first pass, is passed back into C; a
                // second pro entry leaves bit 1 set.
                pro = (ProUpdateModel) input.C(serialDesc, 0, ProUpdateModelSerializer.instance, pro);
                seenMask |= 1;
            } else {
                // Any index other than -1 or 0 is rejected, not skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new UpdateModel(seenMask, pro);
    }

    @Override
    public final c6.b_2[] d() {
        return new c6.b_2[]{ProUpdateModelSerializer.instance};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
