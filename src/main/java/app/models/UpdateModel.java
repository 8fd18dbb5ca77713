/*
 * Wraps one required ProUpdateModel under the name pro. Decoded instances pass through the
 * mask-taking constructor, which throws unless bit 1 is set.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateModel {
    public static final UpdateModelCompanion Companion = new UpdateModelCompanion();
    public final ProUpdateModel pro;

    public UpdateModel(int seen, ProUpdateModel proUpdateModel) {
        // seen is a bitmask of decoded fields; every field is required
        if (1 != (seen & 1)) {
            // Reached when pro was never decoded, for example with seen = 0.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdateModelSerializer.descriptor);
            throw null;
        }
        this.pro = proUpdateModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.pro, ((UpdateModel) obj).pro);
    }

    @Override
    public int hashCode() {
        // Delegates to ProUpdateModel.hashCode, so hard = 1 and bundle = 2 also hash to 33 here.
        return this.pro.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateModel(pro=" + this.pro + ')';
    }
}
