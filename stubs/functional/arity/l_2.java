// Stand-in: Kotlin's Function1 under the name the decompiled code uses; an l_2 is a real Function1.
package functional.arity;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
}
