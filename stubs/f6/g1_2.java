package f6;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx's PluginGeneratedSerialDescriptor under its shrunk name; k adds an element. */
public final class g1_2 extends PluginGeneratedSerialDescriptor {
    public g1_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
