// Stand-in: Kotlin's String.contains (k) and startsWith (q) under the imported name; they hand on to
// kotlin.text.StringsKt.
package kc;

import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean k(String text, String part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean q(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
