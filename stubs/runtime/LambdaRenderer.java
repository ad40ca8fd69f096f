// Stand-in: kotlin-stdlib's lambda toString under the name the decompiled code uses; hands on to
// kotlin.jvm.internal.Reflection.
package runtime;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class LambdaRenderer {
    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
