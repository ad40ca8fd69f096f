// Stand-in: RxJava's Consumer under the name the decompiled code uses; a b_2 is a real Consumer.
package cb;

import io.reactivex.functions.Consumer;

@SuppressWarnings("rawtypes")
public interface b_2 extends Consumer {
}
