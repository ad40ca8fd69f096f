// Stand-in: RxJava's Predicate under the name the decompiled code uses; a d is a real Predicate.
package cb;

import io.reactivex.functions.Predicate;

@SuppressWarnings("rawtypes")
public interface d extends Predicate {
}
