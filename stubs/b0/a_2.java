// Stand-in: androidx.core's ColorUtils under the name the decompiled code uses; hands on to it.
package b0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
