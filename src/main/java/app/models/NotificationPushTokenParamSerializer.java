/*
 * Writes and reads NotificationPushTokenParam as a structure with one field, proPushParam at index
 * 0. Both directions hand the nested value to AndroidProPushParamSerializer.instance, so that
 * serializer's pushToken rules apply inside this one. The decode loop records the field in a
 * bitmask, which the NotificationPushTokenParam constructor checks.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NotificationPushTokenParamSerializer implements f0_2 {
    public static final NotificationPushTokenParamSerializer instance;
    public static final g1_2 descriptor;

    static {
        NotificationPushTokenParamSerializer notificationPushTokenParamSerializer = new NotificationPushTokenParamSerializer();
        instance = notificationPushTokenParamSerializer;
        // The count 1 matches the single k call and the index 0 used by b, c and d.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.NotificationPushTokenParam", notificationPushTokenParamSerializer, 1);
        descriptorBuilder.k("proPushParam", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        NotificationPushTokenParam value = (NotificationPushTokenParam) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.G(serialDesc, 0, AndroidProPushParamSerializer.instance, value.proPushParam);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        AndroidProPushParam proPushParam = null;
        int seenMask = 0;
        while (decoding) {
            int index = input.x(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far, null on the first pass, is passed back in, and the
                // result is cast to AndroidProPushParam; a second entry leaves bit 1 set.
                proPushParam = (AndroidProPushParam) input.C(serialDesc, 0, AndroidProPushParamSerializer.instance, proPushParam);
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new NotificationPushTokenParam(seenMask, proPushParam);
    }

    @Override
    public final c6.b_2[] d() {
        // Lists AndroidProPushParamSerializer.instance as the one child, matching the serializer
        // used in b and c.
        return new c6.b_2[]{AndroidProPushParamSerializer.instance};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
