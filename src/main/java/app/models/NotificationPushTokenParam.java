/*
 * Wraps one required AndroidProPushParam under the field name proPushParam. Decoded instances go
 * through the mask-taking constructor, which throws unless bit 1 is set, while the direct
 * constructor rejects a null argument.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationPushTokenParam {
    public static final NotificationPushTokenParamCompanion Companion = new NotificationPushTokenParamCompanion();
    public final AndroidProPushParam proPushParam;

    public NotificationPushTokenParam(int seen, AndroidProPushParam androidProPushParam) {
        // seen is a bitmask of decoded fields; every field is required
        if (1 != (seen & 1)) {
            // Reached when proPushParam was never decoded, for example with seen = 0, and
            // construction does not complete.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NotificationPushTokenParamSerializer.descriptor);
            throw null;
        }
        this.proPushParam = androidProPushParam;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPushTokenParam)) {
            return false;
        }
        return Intrinsics.areEqual(this.proPushParam, ((NotificationPushTokenParam) obj).proPushParam);
    }

    @Override
    public int hashCode() {
        // Hashes the inner pushToken directly. This gives the same number as
        // proPushParam.hashCode(), which keeps it consistent with equals, where the wrapped
        // objects are compared.
        return this.proPushParam.pushToken.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationPushTokenParam(proPushParam=" + this.proPushParam + ')';
    }

    /**
     * Direct constructor; proPushParam goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public NotificationPushTokenParam(AndroidProPushParam proPushParam) {
        Intrinsics.checkNotNullParameter(proPushParam, "proPushParam");
        this.proPushParam = proPushParam;
    }
}
