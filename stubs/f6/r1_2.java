package f6;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's String serializer under its shrunk name. */
public final class r1_2 extends DelegatingSerializer {
    public static final r1_2 a = new r1_2();

    private r1_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
