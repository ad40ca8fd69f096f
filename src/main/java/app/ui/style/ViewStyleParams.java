/*
 * Holds drawing parameters for a styled view. The constructor sets the corner radius, elevation
 * and stroke width to 8dp in whole pixels, using the system display density. getRadius prefers a
 * positive override radius and otherwise uses half the corner radius.
 */
package app.ui.style;

import android.content.res.Resources;
import android.graphics.Color;

import runtime.KotlinIntrinsics;

public final class ViewStyleParams {
    /**
     * Left at 0 by default, so getRadius falls back to half of cornerRadius.
     */
    public float cornerRadiusOverride;
    public float cornerRadius, elevation, strokeWidth, shadowRadius;
    public int shadowColor, strokeColor, fillColor, paddingLeft, paddingTop, paddingRight, gravity;

    public ViewStyleParams() {
        // Uses the system's display metrics rather than those of an app context.
        Resources resources = Resources.getSystem();
        KotlinIntrinsics.checkExpressionValueIsNotNull("Resources.getSystem()", resources);
        // 8dp rounded to whole pixels.
        float defaultSize = (float) ((int) ((float) 8 * resources.getDisplayMetrics().density + 0.5F));
        this.cornerRadius = defaultSize;
        this.elevation = defaultSize;
        this.strokeWidth = defaultSize;
        int color = Color.parseColor("");
        this.strokeColor = color;
        color = Color.parseColor("");
        this.fillColor = color;
        this.gravity = 0;
    }

    // Uses the override when positive, otherwise half the corner radius.
    public final float getRadius() {
        float radius = this.cornerRadiusOverride;
        // For example, with override 0 and cornerRadius 22 the result is 11, while an override of
        // 5 returns 5.
        radius = !(radius > (float) 0) ? this.cornerRadius / (float) 2 : radius;
        return radius;
    }
}
