// Stand-in: ViewBindings.findChildViewById under the name the bindings use.
package a0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    public static View e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
