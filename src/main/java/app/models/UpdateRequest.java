/*
 * Holds an update request of four String fields: versionName, deviceModelName, androidVersion and
 * appType. Decoded instances come through the mask-taking constructor, which throws unless all
 * four bits are set. equals, hashCode and toString all use the fields in that same order.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateRequest {
    public static final UpdateRequestCompanion Companion = new UpdateRequestCompanion();
    public final String androidVersion;
    public final String appType;
    public final String deviceModelName;
    public final String versionName;

    /**
     * Bits 1, 2, 4 and 8 stand for versionName, deviceModelName, androidVersion and appType. A
     * decode without appType passes seen = 7, and 7 & 15 = 7, so it throws.
     */
    public UpdateRequest(int seen, String versionName, String deviceModelName, String androidVersion, String appType) {
        // seen is a bitmask of decoded fields; every field is required
        if (15 != (seen & 15)) {
            // A missing bit sends the mask and the expected 15 to throwMissingFieldException, and construction never
            // completes.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UpdateRequestSerializer.descriptor);
            throw null;
        }
        this.versionName = versionName;
        this.deviceModelName = deviceModelName;
        this.androidVersion = androidVersion;
        this.appType = appType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRequest)) {
            return false;
        }
        UpdateRequest updateRequest = (UpdateRequest) obj;
        return Intrinsics.areEqual(this.versionName, updateRequest.versionName) && Intrinsics.areEqual(this.deviceModelName, updateRequest.deviceModelName) && Intrinsics.areEqual(this.androidVersion, updateRequest.androidVersion) && Intrinsics.areEqual(this.appType, updateRequest.appType);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain in field order; four fields each equal to "a" (hash 97) give
        // 2986048, and larger values wrap on int overflow.
        return ((this.versionName.hashCode() * 31 + this.deviceModelName.hashCode()) * 31 + this.androidVersion.hashCode()) * 31 + this.appType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateRequest(versionName=");
        builder.append(this.versionName);
        builder.append(", deviceModelName=");
        builder.append(this.deviceModelName);
        builder.append(", androidVersion=");
        builder.append(this.androidVersion);
        builder.append(", appType=");
        return builder.append(this.appType).append(')').toString();
    }

    /**
     * Convenience constructor; appType is always "Pro-Android-WebView", and only deviceModelName
     * goes through Intrinsics.checkNotNullParameter.
     */
    public UpdateRequest(String versionName, String deviceModelName, String androidVersion) {
        Intrinsics.checkNotNullParameter(deviceModelName, "deviceModelName");
        // A request built here is serialized like any other, since UpdateRequestSerializer.b
        // writes all four fields, including the fixed appType.
        this.versionName = versionName;
        this.deviceModelName = deviceModelName;
        this.androidVersion = androidVersion;
        this.appType = "Pro-Android-WebView";
    }
}
