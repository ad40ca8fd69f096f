/*
 * Inflates a section layout holding a title, a "view all" text and a RecyclerView of posts, and
 * binds them to a ConstraintLayout root. The binding only stores the RecyclerView reference and
 * sets no adapter or layout manager on it.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPostsBinding implements ViewBinding {
   public final RecyclerView posts;
   public final TextView title;
   public final TextView viewAll;
   public final ConstraintLayout root;

   public ItemPostsBinding(ConstraintLayout root, RecyclerView posts, TextView title, TextView viewAll) {
      this.root = root;
      this.posts = posts;
      this.title = title;
      this.viewAll = viewAll;
   }

   public static ItemPostsBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.item_posts, null, false);
      // The cast happens before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException even if every child exists.
      ConstraintLayout layout = (ConstraintLayout)view;
      // Lookups run as rv_posts, tv_title, tv_view_all; id tracks the current one so the
      // NullPointerException names the first absent view, for example tv_title when rv_posts was
      // found but the title was not.
      int id = R.id.rv_posts;
      RecyclerView posts = ViewBindings.findChildViewById(view, R.id.rv_posts);
      if (posts != null) {
         id = R.id.tv_title;
         TextView title = ViewBindings.findChildViewById(view, R.id.tv_title);
         if (title != null) {
            id = R.id.tv_view_all;
            TextView viewAll = ViewBindings.findChildViewById(view, R.id.tv_view_all);
            if (viewAll != null) {
               return new ItemPostsBinding(layout, posts, title, viewAll);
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
