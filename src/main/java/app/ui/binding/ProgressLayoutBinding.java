package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import r1.a_2;

/**
 * Holds the root layout and its rounded progress bar.
 */
public final class ProgressLayoutBinding implements a_2 {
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
