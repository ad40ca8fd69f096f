/*
 * Holds a ConstraintLayout root and the rounded-corner progress bar inside it, so callers update
 * the bar through the field and show the layout through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
   public final RoundCornerProgressBar progressBar;
   public final ConstraintLayout root;

   public ProgressLayoutBinding(ConstraintLayout root, RoundCornerProgressBar progressBar) {
      this.root = root;
      this.progressBar = progressBar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
