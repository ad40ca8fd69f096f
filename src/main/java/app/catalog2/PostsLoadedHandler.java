/*
 * Handles the first page of posts: an empty list shows the no-data state, and otherwise the
 * owner's items are replaced and the list is shown scrolled to the top. The loading flag is
 * cleared in both cases.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import app.posts.NoOpAction;

import com.cydedor.fullfeature.ui.activity.category.ActivitySubcategory;
import com.cydedor.fullfeature.ui.view.StateView;

import java.util.List;

import views.ViewVisibility;

public final class PostsLoadedHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public PostsLoadedHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    List posts = (List) p0;
    SubcategoryScrollListener outer = owner;
    ActivitySubcategory activity = outer.activity;
    outer.loading = false;
    boolean result;
    // result is true exactly when the list is empty, so the else-if below covers every non-empty
    // list.
    if (posts.isEmpty()) {
      result = true;
    } else {
      result = false;
    }
    if (result) {
      RecyclerView recyclerView = activity.ui.rvPosts;
      ViewVisibility.hide(recyclerView);
      StateView stateView = activity.ui.svState;
      StateView.showState(stateView, false, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.string.no_data, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.string.refresh, NoOpAction.INSTANCE, 3);
    } else if (result ^ true) {
      // Items are cleared before appending, so this replaces the previous contents rather than
      // adding to them.
      outer.items.clear();
      outer.appendItems(posts);
      StateView stateView = activity.ui.svState;
      ViewVisibility.hide(stateView);
      RecyclerView recyclerView = activity.ui.rvPosts;
      ViewVisibility.show(recyclerView);
      // Returning to position 0 shows the new list from its first item.
      outer.layoutManager.scrollToPosition(0);
    }
    return sb.i_2.a;
  }
}
