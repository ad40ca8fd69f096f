/*
 * Holds direct references to the views of a screen layout: a toolbar, a content frame, a bottom
 * bar and an embedded native ad block, all under one ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityContentBinding implements ViewBinding {
   /**
    * The ad area is held as its own binding, so its inner views are reached through that object
    * rather than through fields here.
    */
   public final NativeAdBinding ad;
   public final FrameLayout content;
   public final LinearLayout bottomBar;
   public final Toolbar toolbar;
   public final ConstraintLayout root;

   public ActivityContentBinding(ConstraintLayout root, NativeAdBinding ad, FrameLayout content, LinearLayout bottomBar, Toolbar toolbar) {
      this.root = root;
      this.ad = ad;
      this.content = content;
      this.bottomBar = bottomBar;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
