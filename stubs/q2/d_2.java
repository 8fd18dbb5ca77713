package q2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The element writer of kotlinx's encoders under its shrunk name: H writes a string element, G a
 * serializable one; E marks the element that the next d (int) or n (boolean) writes.
 */
public final class d_2 extends e6.b_2 {
    private SerialDescriptor markedDescriptor;
    private int markedIndex;

    public d_2(CompositeEncoder encoder) {
        super(encoder);
    }

    public void H(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void G(SerialDescriptor descriptor, int index, c6.b_2 serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void E(SerialDescriptor descriptor, int index) {
        markedDescriptor = descriptor;
        markedIndex = index;
    }

    public void d(int value) {
        encoder.encodeIntElement(markedDescriptor, markedIndex, value);
    }

    public void n(boolean value) {
        encoder.encodeBooleanElement(markedDescriptor, markedIndex, value);
    }
}
