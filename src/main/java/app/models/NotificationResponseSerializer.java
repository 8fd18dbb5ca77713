/*
 * Writes and reads NotificationResponse as two fields: success, a boolean at index 0, and value, a
 * list at index 1 that NotificationResponse.childSerializers[1] handles. b writes the boolean
 * before the list. c reads fields by index in any order and passes a bitmask to the
 * NotificationResponse constructor, which needs both bits.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NotificationResponseSerializer implements f0_2 {
    public static final NotificationResponseSerializer instance;
    public static final g1_2 descriptor;

    static {
        NotificationResponseSerializer notificationResponseSerializer = new NotificationResponseSerializer();
        instance = notificationResponseSerializer;
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.NotificationResponse", notificationResponseSerializer, 2);
        descriptorBuilder.k("success", false);
        descriptorBuilder.k("value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        NotificationResponse value = (NotificationResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.getClass();
        Intrinsics.checkNotNullParameter(serialDesc, "descriptor");
        // The boolean takes two calls, E with index 0 and then n with the value, while the list
        // takes a single G call with its child serializer.
        writer.E(serialDesc, 0);
        writer.n(value.success);
        writer.G(serialDesc, 1, NotificationResponse.childSerializers[1], value.value);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        // Reading this array first runs NotificationResponse's static block if it has not run yet,
        // so childSerializers[1] is set before the loop uses it.
        c6.b_2[] childSerializers = NotificationResponse.childSerializers;
        input.y();
        boolean decoding = true;
        List list = null;
        int seenMask = 0;
        // success starts as false and only counts once bit 1 is set; the constructor rejects a
        // mask without that bit.
        boolean success = false;
        while (decoding) {
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                success = input.p(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                list = (List) input.C(serialDesc, 1, childSerializers[1], list);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new NotificationResponse(seenMask, success, list);
    }

    @Override
    public final c6.b_2[] d() {
        c6.b_2[] childSerializers = NotificationResponse.childSerializers;
        // f6.g_2.a fills index 0 here, where childSerializers[0] holds null.
        return new c6.b_2[]{f6.g_2.a, childSerializers[1]};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
