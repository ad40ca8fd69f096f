// Stand-in: the Kotlin lambda base class under the name the decompiled code uses; the argument is the
// arity.
package dc;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
