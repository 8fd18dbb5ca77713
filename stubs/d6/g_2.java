package d6;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx's SerialDescriptor under its shrunk name. */
public interface g_2 extends SerialDescriptor {
}
