/*
 * Writes and reads AndroidProPushParam as a one-field structure whose only field, pushToken at
 * index 0, is a String. The static block builds one instance and one descriptor, and b, c and e
 * all share them. c collects fields in any order into a bitmask and hands it to the mask-taking
 * AndroidProPushParam constructor, which rejects input where pushToken never appeared.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;
import f6.r1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AndroidProPushParamSerializer implements f0_2 {
    public static final AndroidProPushParamSerializer instance;
    public static final g1_2 descriptor;

    static {
        AndroidProPushParamSerializer androidProPushParamSerializer = new AndroidProPushParamSerializer();
        instance = androidProPushParamSerializer;
        // The 1 must equal the number of k calls below and the field indices used in b, c and d,
        // so adding a field means updating all of them together.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.AndroidProPushParam", androidProPushParamSerializer, 1);
        descriptorBuilder.k("pushToken", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        AndroidProPushParam value = (AndroidProPushParam) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.H(serialDesc, 0, value.pushToken);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        String pushToken = null;
        int seenMask = 0;
        while (decoding) {
            // Fields are matched by index, not by stream position; -1 ends the loop, and any index
            // other than 0 throws UnknownFieldException.
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                pushToken = input.l(serialDesc, 0);
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new AndroidProPushParam(seenMask, pushToken);
    }

    @Override
    public final c6.b_2[] d() {
        return new c6.b_2[]{r1_2.a};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
