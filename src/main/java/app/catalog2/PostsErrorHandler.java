/*
 * Error callback for a posts load that marks the owner as loading, hides the posts list and shows
 * the error state with a refresh action.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import app.posts.NoOpCallback;

import com.cydedor.fullfeature.ui.activity.category.ActivitySubcategory;
import com.cydedor.fullfeature.ui.view.StateView;

import views.ViewVisibility;

public final class PostsErrorHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public PostsErrorHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    Throwable it = (Throwable) p0;
    SubcategoryScrollListener outer = this.owner;
    // Unlike the success handlers, this sets loading to true rather than false, so the flag stays
    // raised after a failure.
    outer.loading = true;
    ActivitySubcategory activity = outer.activity;
    // The Throwable is never inspected, so every failure shows the same error text.
    RecyclerView rvPosts = activity.ui.rvPosts;
    ViewVisibility.hide(rvPosts);
    StateView svState = activity.ui.svState;
    StateView.showState(svState, false, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.string.error, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.string.refresh, NoOpCallback.INSTANCE, 3);
    return sb.i_2.a;
  }
}
