/*
 * Holds one notification as four required String fields, notifType, data, title and body, with
 * value-based equality. NotificationItemSerializer.c builds instances by passing a bitmask of
 * decoded fields to the mask-taking constructor. equals, hashCode and toString all use the four
 * fields in the same order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationItem {
    public static final NotificationItemCompanion Companion = new NotificationItemCompanion();
    public final String body;
    public final String data;
    public final String notifType;
    public final String title;

    /**
     * Bits 1, 2, 4 and 8 stand for notifType, data, title and body. A decode that saw only
     * notifType and title passes seen = 1 | 4 = 5, and 5 & 15 = 5 is not 15, so it throws.
     */
    public NotificationItem(int seen, String notifType, String data, String title, String body) {
        // seen is a bitmask of decoded fields; every field is required
        if (15 != (seen & 15)) {
            // Any missing bit sends the mask and the expected 15 to throwMissingFieldException, and construction never
            // completes.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, NotificationItemSerializer.descriptor);
            throw null;
        }
        this.notifType = notifType;
        this.data = data;
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }
        NotificationItem notificationItem = (NotificationItem) obj;
        return Intrinsics.areEqual(this.notifType, notificationItem.notifType) && Intrinsics.areEqual(this.data, notificationItem.data) && Intrinsics.areEqual(this.title, notificationItem.title) && Intrinsics.areEqual(this.body, notificationItem.body);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order and wraps on int overflow; four fields
        // each equal to "a" (hash 97) give 2986048.
        return ((this.notifType.hashCode() * 31 + this.data.hashCode()) * 31 + this.title.hashCode()) * 31 + this.body.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationItem(notifType=");
        builder.append(this.notifType);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        return builder.append(this.body).append(')').toString();
    }
}
