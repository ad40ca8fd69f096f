package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import r1.a_2;

/**
 * Holds the root layout and its single button.
 */
public final class DialogButtonBinding implements a_2 {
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
