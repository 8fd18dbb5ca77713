/*
 * Writes and reads NotificationItem as a four-field structure of Strings: notifType, data, title
 * and body at indices 0 to 3. The static block fixes that index order in the descriptor, and b
 * writes the fields in the same order. c maps each decoded index back to its variable and its bit.
 * The resulting mask goes to the NotificationItem constructor, which throws if any of the four
 * bits is missing.
 */
package app.models;

import f6.f0_2;
import f6.g1_2;
import f6.r1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NotificationItemSerializer implements f0_2 {
    public static final NotificationItemSerializer instance;
    public static final g1_2 descriptor;

    static {
        NotificationItemSerializer notificationItemSerializer = new NotificationItemSerializer();
        instance = notificationItemSerializer;
        // The 4 must match the four k calls and the indices 0 to 3 used in b, c and d.
        g1_2 descriptorBuilder = new g1_2("com.example.app.models.NotificationItem", notificationItemSerializer, 4);
        descriptorBuilder.k("notifType", false);
        descriptorBuilder.k("data", false);
        descriptorBuilder.k("title", false);
        descriptorBuilder.k("body", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(e6.d_2 encoder, Object obj) {
        NotificationItem value = (NotificationItem) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        g1_2 serialDesc = descriptor;
        e6.b_2 output = encoder.a(serialDesc);
        q2.d_2 writer = (q2.d_2) output;
        writer.H(serialDesc, 0, value.notifType);
        writer.H(serialDesc, 1, value.data);
        writer.H(serialDesc, 2, value.title);
        writer.H(serialDesc, 3, value.body);
        output.c(serialDesc);
    }

    @Override
    public Object c(e6.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        g1_2 serialDesc = descriptor;
        e6.a_2 input = decoder.a(serialDesc);
        input.y();
        boolean decoding = true;
        String notifType = null;
        String data = null;
        String title = null;
        String body = null;
        // Each decoded field sets its own bit (1, 2, 4, 8). A repeated index overwrites the
        // variable and leaves the mask as it was.
        int seenMask = 0;
        while (decoding) {
            int index = input.x(serialDesc);
            // -1 ends the structure. Indices may come in any order, since each branch sets only
            // its own field.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                notifType = input.l(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                data = input.l(serialDesc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                title = input.l(serialDesc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                body = input.l(serialDesc, 3);
                seenMask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new NotificationItem(seenMask, notifType, data, title, body);
    }

    @Override
    public final c6.b_2[] d() {
        r1_2 stringSerializer = r1_2.a;
        // One entry per field in descriptor order, with the same r1_2.a for each String.
        return new c6.b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
