package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AndroidProPushParam {
    public static final AndroidProPushParamCompanion Companion = new AndroidProPushParamCompanion();
    public final String pushToken;

    /**
     * Decoding constructor; pushToken is stored only when bit 1 of seen is set.
     */
    public AndroidProPushParam(int seen, String pushToken) {
        // seen is a bitmask of decoded fields; every field is required
        if (1 != (seen & 1)) {
            // With bit 1 missing, throwMissingFieldException gets the mask, the required bits and the descriptor, and
            // construction never completes.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AndroidProPushParamSerializer.descriptor);
            throw null;
        }
        this.pushToken = pushToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidProPushParam)) {
            return false;
        }
        return Intrinsics.areEqual(this.pushToken, ((AndroidProPushParam) obj).pushToken);
    }

    @Override
    public int hashCode() {
        return this.pushToken.hashCode();
    }

    @Override
    public String toString() {
        return "AndroidProPushParam(pushToken=" + this.pushToken + ')';
    }

    /**
     * Direct constructor; pushToken goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public AndroidProPushParam(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }
}
