/*
 * Binds an already inflated native ad view from the Google Mobile Ads SDK to its parts: the open
 * button, image, content area, ad label, description and title. bind inflates nothing, so it works
 * on a view that another binding has already inflated. It checks each of the six children in turn
 * and throws for the first one absent.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
   /**
    * bind passes the same NativeAdView as both root and adView, so these two fields refer to one
    * object.
    */
   public final NativeAdView adView;
   public final TextView adLabel;
   public final NativeAdView root;
   public final MaterialButton openButton;
   public final TextView description;
   public final ConstraintLayout content;
   public final RoundedImageView image;
   public final TextView title;

   public NativeAdBinding(NativeAdView root, NativeAdView adView, MaterialButton openButton, RoundedImageView image, ConstraintLayout content, TextView adLabel, TextView description, TextView title) {
      this.root = root;
      this.adView = adView;
      this.openButton = openButton;
      this.image = image;
      this.content = content;
      this.adLabel = adLabel;
      this.description = description;
      this.title = title;
   }

   /**
    * The cast comes first and assumes the given view itself is a NativeAdView, not a container
    * around one; a wrong type fails with ClassCastException before any child is checked.
    */
   public static NativeAdBinding bind(View view) {
      NativeAdView nativeAdView = (NativeAdView)view;
      // Search order is btn_open, iv_image, l_content, tv_ad, tv_description, tv_title; if, for
      // instance, l_content is missing, id holds l_content and the message names it.
      int id = R.id.btn_open;
      MaterialButton openButton = ViewBindings.findChildViewById(view, R.id.btn_open);
      if (openButton != null) {
         id = R.id.iv_image;
         RoundedImageView image = ViewBindings.findChildViewById(view, R.id.iv_image);
         if (image != null) {
            id = R.id.l_content;
            ConstraintLayout content = ViewBindings.findChildViewById(view, R.id.l_content);
            if (content != null) {
               id = R.id.tv_ad;
               TextView adLabel = ViewBindings.findChildViewById(view, R.id.tv_ad);
               if (adLabel != null) {
                  id = R.id.tv_description;
                  TextView description = ViewBindings.findChildViewById(view, R.id.tv_description);
                  if (description != null) {
                     id = R.id.tv_title;
                     TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
                     if (title != null) {
                        return new NativeAdBinding(nativeAdView, nativeAdView, openButton, image, content, adLabel, description, title);
                     }
                  }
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
