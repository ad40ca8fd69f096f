// Stand-in: ViewBindings.findChildViewById under the second name the decompiled code imports.
package a0;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
