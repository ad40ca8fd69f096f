// Stand-in: an R8 outline (a static helper R8 made) under the name the code uses;
// a(dialog, view) sets the view as the dialog's content.
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

public final class n_2 {
    public static void a(Dialog dialog, View view) {
        dialog.setContentView(view);
    }
}
