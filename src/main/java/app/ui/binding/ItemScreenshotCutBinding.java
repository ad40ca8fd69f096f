/*
 * Inflates a screenshot item made of a ConstraintLayout root and one rounded image, throwing if
 * the image is absent, so a binding returned by inflate always has it.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemScreenshotCutBinding implements ViewBinding {
   public final RoundedImageView image;
   public final ConstraintLayout root;

   public ItemScreenshotCutBinding(ConstraintLayout root, RoundedImageView image) {
      this.root = root;
      this.image = image;
   }

   /**
    * The parent is passed with attachToRoot false, so the root's layout params are generated from
    * that parent while adding the view stays with the caller.
    */
   public static ItemScreenshotCutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_screenshot_cut, parent, false);
      RoundedImageView image = ViewBindings.findChildViewById(view, R.id.iv_image);
      // With only one required child there is no id variable; the missing-view message always
      // names iv_image.
      if (image == null) {
         Resources resources = view.getResources();
         throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.iv_image)));
      } else {
         return new ItemScreenshotCutBinding((ConstraintLayout)view, image);
      }
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
