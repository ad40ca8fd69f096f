// Stand-in: RxJava's Function under the name the decompiled code uses; a c_2 is a real Function.
package cb;

import io.reactivex.functions.Function;

@SuppressWarnings("rawtypes")
public interface c_2 extends Function {
}
