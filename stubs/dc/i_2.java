// Stand-in: the Kotlin null-check helpers under the name the code imports; each hands on
// to kotlin.jvm.internal.Intrinsics (argument order as the callers write it).
package dc;

import kotlin.jvm.internal.Intrinsics;

public class i_2 {
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void m(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
