/*
 * Inflates a compact post item and binds its nine children under a RelativeLayout root: a
 * constraint Group, the cover image, a "to all" icon and label, text views for downloads, likes,
 * title and version, and a click-target view. inflate resolves them one at a time, nesting each
 * lookup inside the previous success, and builds the binding only when all nine are found;
 * otherwise it throws for the first absent one.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPostSmallBinding implements ViewBinding {
   /**
    * Typed only as View, so anything set on it is independent of the text and image views around
    * it.
    */
   public final View clickArea;
   /**
    * A ConstraintLayout Group changes the visibility of the views it lists in the layout together,
    * so one call on it affects several views at once.
    */
   public final Group group;
   public final RoundedImageView image;
   public final ImageView toAllIcon;
   public final RelativeLayout root;
   public final TextView downloads;
   public final TextView likes;
   public final TextView title;
   public final TextView toAllText;
   public final TextView version;

   public ItemPostSmallBinding(RelativeLayout root, Group group, RoundedImageView image, ImageView toAllIcon, TextView downloads, TextView likes, TextView title, TextView toAllText, TextView version, View clickArea) {
      this.root = root;
      this.group = group;
      this.image = image;
      this.toAllIcon = toAllIcon;
      this.downloads = downloads;
      this.likes = likes;
      this.title = title;
      this.toAllText = toAllText;
      this.version = version;
      this.clickArea = clickArea;
   }

   public static ItemPostSmallBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_post_small, null, false);
      // The lookup order decides which id an error reports: if tv_likes and tv_title were both
      // missing, id would hold tv_likes when the chain stops, because the tv_title lookup is never
      // reached.
      int id = R.id.gr_post;
      Group group = ViewBindings.findChildViewById(view, R.id.gr_post);
      if (group != null) {
         id = R.id.iv_image;
         RoundedImageView image = ViewBindings.findChildViewById(view, R.id.iv_image);
         if (image != null) {
            id = R.id.iv_to_all;
            ImageView toAllIcon = ViewBindings.findChildViewById(view, R.id.iv_to_all);
            if (toAllIcon != null) {
               id = R.id.tv_downloads;
               TextView downloads = ViewBindings.findChildViewById(view, R.id.tv_downloads);
               if (downloads != null) {
                  id = R.id.tv_likes;
                  TextView likes = ViewBindings.findChildViewById(view, R.id.tv_likes);
                  if (likes != null) {
                     id = R.id.tv_title;
                     TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
                     if (title != null) {
                        id = R.id.tv_to_all;
                        TextView toAllText = ViewBindings.findChildViewById(view, R.id.tv_to_all);
                        if (toAllText != null) {
                           id = R.id.tv_version;
                           TextView version = ViewBindings.findChildViewById(view, R.id.tv_version);
                           if (version != null) {
                              id = R.id.v_click;
                              View clickArea = ViewBindings.findChildViewById(view, R.id.v_click);
                              if (clickArea != null) {
                                 // Reached only after all nine lookups succeed; the root cast
                                 // assumes the layout's top-level view is a RelativeLayout.
                                 return new ItemPostSmallBinding((RelativeLayout)view, group, image, toAllIcon, downloads, likes, title, toAllText, version, clickArea);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing integer id back into its readable resource name for the
      // message.
      Resources resources = view.getResources();
      throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
