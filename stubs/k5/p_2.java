package k5;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its shrunk name. */
public interface p_2 extends Function2<Object, Object, Object> {
}
