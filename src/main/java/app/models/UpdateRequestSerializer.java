/*
 * Writes and reads UpdateRequest as four String fields: versionName, deviceModelName,
 * androidVersion and appType at indices 0 to 3. The static block fixes that order in the
 * descriptor, and b writes the four values in the same order with H. c reads them with l by index,
 * in any order the input supplies. c's bitmask goes to the UpdateRequest constructor, which throws
 * unless all four bits are present.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;
import f6.r1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UpdateRequestSerializer implements f0_2 {
    public static final UpdateRequestSerializer instance;
    public static final g1_2 descriptor;

    static {
        UpdateRequestSerializer updateRequestSerializer = new UpdateRequestSerializer();
        instance = updateRequestSerializer;
        // The 4 must match the four k calls and the indices 0 to 3 used in b, c and d. Adding a
        // field means changing all of them and the model's mask of 15.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.UpdateRequest", updateRequestSerializer, 4);
        descriptorBuilder.k("versionName", false);
        descriptorBuilder.k("deviceModelName", false);
        descriptorBuilder.k("androidVersion", false);
        descriptorBuilder.k("appType", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        UpdateRequest value = (UpdateRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.H(serialDesc, 0, value.versionName);
        writer.H(serialDesc, 1, value.deviceModelName);
        writer.H(serialDesc, 2, value.androidVersion);
        writer.H(serialDesc, 3, value.appType);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        String versionName = null;
        String deviceModelName = null;
        String androidVersion = null;
        String appType = null;
        // Bits 1, 2, 4 and 8 follow indices 0 to 3, so a full decode ends with seenMask = 15.
        int seenMask = 0;
        while (decoding) {
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                versionName = input.l(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                deviceModelName = input.l(serialDesc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                androidVersion = input.l(serialDesc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                appType = input.l(serialDesc, 3);
                seenMask |= 8;
            } else {
                // Any index other than -1 and 0 to 3 throws UnknownFieldException with that index.
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new UpdateRequest(seenMask, versionName, deviceModelName, androidVersion, appType);
    }

    @Override
    public final c6.b_2[] d() {
        r1_2 stringSerializer = r1_2.a;
        // The same r1_2.a entry serves each of the four String fields, in index order.
        return new c6.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
