/*
 * Inflates the ad item layout and binds it. The RelativeLayout root is kept directly, while the ad
 * view found inside it goes to NativeAdBinding.bind, which resolves the ad's own child views
 * within the same view tree.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemAdBinding implements ViewBinding {
   public final NativeAdBinding ad;
   public final RelativeLayout root;

   public ItemAdBinding(RelativeLayout root, NativeAdBinding ad) {
      this.root = root;
      this.ad = ad;
   }

   /**
    * No parent is passed, so the caller must attach the root itself. A missing i_ad_view raises a
    * NullPointerException naming that id, while a view missing inside the ad is reported by
    * NativeAdBinding.bind instead.
    */
   public static ItemAdBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_ad, null, false);
      View adView = ViewBindings.findChildViewById(view, R.id.i_ad_view);
      if (adView != null) {
         return new ItemAdBinding((RelativeLayout)view, NativeAdBinding.bind(adView));
      } else {
         Resources resources = view.getResources();
         throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.i_ad_view)));
      }
   }

   /** The ad's views, as the Favourites and Downloaded lists read them (adContent). */
   public final NativeAdBinding getAdContent() {
      return this.ad;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
