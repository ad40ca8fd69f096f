package views;

import android.view.View;

/**
 * Shows and hides views: show and visible make a view VISIBLE, hide and gone make it GONE.
 */
public final class ViewVisibility {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the view's space in its layout, unlike INVISIBLE. Each pair differs only in
     * name.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }
}
