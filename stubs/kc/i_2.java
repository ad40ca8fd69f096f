// Stand-in: Kotlin's String.contains under the imported name; hands on to kotlin.text.StringsKt.
package kc;

import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean k(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
