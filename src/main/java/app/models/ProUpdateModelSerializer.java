/*
 * Writes and reads ProUpdateModel as two int fields, hard at index 0 and bundle at index 1. b
 * writes each int in index order, with an E call for its index followed by a d call for the value.
 * c loops over the decoded indices, reads each int with g, and builds a bitmask that the
 * ProUpdateModel constructor checks.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;
import f6.m0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProUpdateModelSerializer implements f0_2 {
    public static final ProUpdateModelSerializer instance;
    public static final g1_2 descriptor;

    static {
        ProUpdateModelSerializer proUpdateModelSerializer = new ProUpdateModelSerializer();
        instance = proUpdateModelSerializer;
        // The 2 must match the two k calls and the indices 0 and 1 in b, c and d.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.ProUpdateModel", proUpdateModelSerializer, 2);
        descriptorBuilder.k("hard", false);
        descriptorBuilder.k("bundle", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        ProUpdateModel value = (ProUpdateModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.getClass();
        Intrinsics.checkNotNullParameter(serialDesc, "descriptor");
        writer.E(serialDesc, 0);
        writer.d(value.hard);
        writer.E(serialDesc, 1);
        writer.d(value.bundle);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        // Both ints start at 0, so a missing field would look like a real zero. The mask, not the
        // value, tells the constructor whether each field was read.
        int bundle = 0;
        int hard = 0;
        int seenMask = 0;
        while (decoding) {
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                hard = input.g(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                bundle = input.g(serialDesc, 1);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new ProUpdateModel(seenMask, hard, bundle);
    }

    @Override
    public final c6.b_2[] d() {
        c6.b_2 intSerializer = m0_2.a;
        // One entry per field, with the same m0_2.a for hard and bundle.
        return new c6.b_2[]{intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
