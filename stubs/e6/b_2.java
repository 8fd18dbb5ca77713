package e6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx's CompositeEncoder under its shrunk name: wraps the real one; c ends the structure. */
public class b_2 {
    protected final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public final void c(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
