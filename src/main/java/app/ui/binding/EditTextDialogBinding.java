/*
 * Exposes a dialog's EditText alongside its ConstraintLayout root, which getRoot hands back for
 * placing the layout in a window or parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextDialogBinding implements ViewBinding {
   public final EditText editText;
   public final ConstraintLayout root;

   public EditTextDialogBinding(ConstraintLayout root, Button firstButton, Button secondButton, EditText editText) {
      this.root = root;
      this.editText = editText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
