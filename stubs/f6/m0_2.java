package f6;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's Int serializer under its shrunk name. */
public final class m0_2 extends DelegatingSerializer {
    public static final m0_2 a = new m0_2();

    private m0_2() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
