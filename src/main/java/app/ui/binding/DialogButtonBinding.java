/*
 * Pairs a dialog's ConstraintLayout root with its Button, so callers reach the button without a
 * view lookup and attach the layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout root;

   public DialogButtonBinding(ConstraintLayout root, Button button) {
      this.root = root;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
