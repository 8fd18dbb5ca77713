package e6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx's Encoder under its shrunk name: wraps the real one; a begins a structure. */
public final class d_2 {
    private final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public b_2 a(SerialDescriptor descriptor) {
        return new q2.d_2(encoder.beginStructure(descriptor));
    }
}
