package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import r1.a_2;

/**
 * Holds the root layout and one icon image.
 */
public final class ImageLayoutBinding implements a_2 {
   public final ImageView icon;
   public final ConstraintLayout root;

   public ImageLayoutBinding(ConstraintLayout root, ImageView icon) {
      this.root = root;
      this.icon = icon;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
