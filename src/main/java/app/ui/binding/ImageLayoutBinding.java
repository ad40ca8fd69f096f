/*
 * Holds a ConstraintLayout root and the ImageView inside it, so code that sets the icon needs no
 * view lookup and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding implements ViewBinding {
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
