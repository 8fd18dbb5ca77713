package f6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's list serializer under its shrunk name, for elements of the given serializer. */
public final class d_2 extends DelegatingSerializer {
    public d_2(KSerializer<?> elementSerializer, int unused) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
