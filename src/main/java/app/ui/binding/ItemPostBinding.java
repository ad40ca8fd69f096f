/*
 * Inflates a post item layout and binds its four required children (open button, rounded image,
 * description and title) under a RelativeLayout root. inflate looks each one up in a fixed order
 * and either returns a fully populated binding or throws, so an instance built by inflate never
 * holds a null view.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPostBinding implements ViewBinding {
   public final TextView description;
   public final RoundedImageView image;
   public final MaterialButton openButton;
   public final RelativeLayout root;
   public final TextView title;

   public ItemPostBinding(RelativeLayout root, MaterialButton openButton, RoundedImageView image, TextView description, TextView title) {
      this.root = root;
      this.openButton = openButton;
      this.image = image;
      this.description = description;
      this.title = title;
   }

   /**
    * No parent is passed, so the returned root is detached and the caller must add getRoot() to a
    * container; the cast assumes the layout's top-level view is a RelativeLayout.
    */
   public static ItemPostBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_post, null, false);
      // id is set before each lookup, so the exception names the first missing view. For example,
      // with btn_open present but iv_image absent, id holds iv_image when the throw is reached.
      int id = R.id.btn_open;
      MaterialButton openButton = ViewBindings.findChildViewById(view, R.id.btn_open);
      if (openButton != null) {
         id = R.id.iv_image;
         RoundedImageView image = ViewBindings.findChildViewById(view, R.id.iv_image);
         if (image != null) {
            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(view, R.id.tv_description);
            if (description != null) {
               id = R.id.tv_title;
               TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
               if (title != null) {
                  return new ItemPostBinding((RelativeLayout)view, openButton, image, description, title);
               }
            }
         }
      }

      Resources resources = view.getResources();
      throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
