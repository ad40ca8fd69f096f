/*
 * Holds shadow colors and paints. setShadowColor derives three alpha levels from one base color.
 * The constructor sets black, a transparent clear paint, a dithered fill paint and a copy of that
 * fill paint.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {

    public final static int[] SHADOW_COLORS = new int[3];

    public final static float[] SHADOW_POSITIONS = new float[] {0.0F, .5F, 1.0F};

    public final static int[] SPOT_COLORS = new int[4];

    public final static float[] SPOT_POSITIONS = new float[] {0.0F, 0.0F, .5F, 1.0F};

    public int ambientColor;
    public int penumbraColor;
    public int umbraColor;

    public final Path path = new Path();

    // Inner paints used by shadow drawing
    public Paint clearPaint = new Paint();

    public final Paint ambientPaint = new Paint();

    public final Paint fillPaint;

    public final Paint backupPaint;

    /**
     * Sets the shadow color; the ambient, penumbra and umbra colors are derived from it with
     * different alpha values.
     */
    public final void setShadowColor(int color) {
        // For black, alpha 0x44 gives 0x44000000 (about 27% opaque), 0x14 gives 0x14000000 (about
        // 8%), and 0x00 is fully transparent.
        ambientColor = ColorUtils.setAlphaComponent(color, 0x44);
        penumbraColor = ColorUtils.setAlphaComponent(color, 0x14);
        umbraColor = ColorUtils.setAlphaComponent(color, 0x00);
        ambientPaint.setColor(ambientColor);
    }

    public ShadowRenderer() {
        // ambientPaint comes from a field initializer, so it already exists when this call sets
        // its color.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The copy is made after the style is set, so the backup is also dithered and filled.
        backupPaint = new Paint(fillPaint);
    }

}
