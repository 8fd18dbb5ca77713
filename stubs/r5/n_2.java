package r5;

import kotlin.text.StringsKt;

/** kotlin.text's contains under the shrunk name WebAppInterface uses. */
public final class n_2 {
    public static boolean B0(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }
}
