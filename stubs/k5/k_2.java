// Stand-in: play-services-basement's Objects helper under the name the code uses; hands
// on to com.google.android.gms.common.internal.Objects.
package k5;

import com.google.android.gms.common.internal.Objects;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
