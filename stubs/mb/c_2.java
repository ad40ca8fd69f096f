// Stand-in: RxJava 3's ExceptionHelper under the name the decompiled code uses; hands on to it.
package mb;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class c_2 {
    public static NullPointerException a(String message) {
        return ExceptionHelper.createNullPointerException(message);
    }
}
