/*
 * Holds two required int fields, hard and bundle. ProUpdateModelSerializer decodes them into the
 * mask-taking constructor, and equality and hashing cover both values.
 */
package app.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProUpdateModel {
    public static final ProUpdateModelCompanion Companion = new ProUpdateModelCompanion();
    public final int bundle;
    public final int hard;

    public ProUpdateModel(int seen, int hard, int bundle) {
        // seen is a bitmask of decoded fields; every field is required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProUpdateModelSerializer.descriptor);
            throw null;
        }
        this.hard = hard;
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProUpdateModel)) {
            return false;
        }
        ProUpdateModel proUpdateModel = (ProUpdateModel) obj;
        return this.hard == proUpdateModel.hard && this.bundle == proUpdateModel.bundle;
    }

    @Override
    public int hashCode() {
        // Example: hard = 1 and bundle = 2 give 33, and large values wrap on int overflow.
        return (this.hard * 31) + this.bundle;
    }

    @Override
    public String toString() {
        return "ProUpdateModel(hard=" + this.hard + ", bundle=" + this.bundle + ')';
    }
}
