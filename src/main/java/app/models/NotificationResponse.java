/*
 * Holds a response made of a required success flag and a required list of NotificationItem values.
 * NotificationResponseSerializer shares the static childSerializers array and uses entry 1 for the
 * list in both directions. The mask-taking constructor throws unless both bit 1 and bit 2 are set.
 */
package app.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationResponse {
    public static final NotificationResponseCompanion Companion = new NotificationResponseCompanion();
    public static final c6.b_2[] childSerializers;
    public final boolean success;
    public final List<NotificationItem> value;

    static {
        // Index 0 is null because the boolean field has no entry here, and index 1 wraps
        // NotificationItemSerializer.instance.
        childSerializers = new c6.b_2[]{null, new f6.d_2(NotificationItemSerializer.instance, 0)};
    }

    public NotificationResponse(int seen, boolean success, List list) {
        // seen is a bitmask of decoded fields; every field is required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationResponseSerializer.descriptor);
            throw null;
        }
        this.success = success;
        this.value = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationResponse)) {
            return false;
        }
        NotificationResponse notificationResponse = (NotificationResponse) obj;
        return this.success == notificationResponse.success && Intrinsics.areEqual(this.value, notificationResponse.value);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values, so success true with an empty list gives 1
        // + 1231 * 31 = 38162.
        return this.value.hashCode() + ((this.success ? 1231 : 1237) * 31);
    }

    @Override
    public String toString() {
        return "NotificationResponse(success=" + this.success + ", value=" + this.value + ')';
    }
}
