/*
 * Click handler for a post row that opens ActivityPost with the row's post serialized to JSON,
 * then shows an interstitial ad from the same activity.
 */
package app.catalog2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.catalog.Post;
import com.google.gson.Gson;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

public final class PostClickListener implements View.OnClickListener {

  public final SubcategoryScrollListener.PostViewHolder holder;

  public final SubcategoryScrollListener outer;

  public PostClickListener(SubcategoryScrollListener.PostViewHolder holder,
      SubcategoryScrollListener outer) {
    this.holder = holder;
    this.outer = outer;
  }

  @Override
  public void onClick(final View v) {
    final SubcategoryScrollListener.PostViewHolder holder = this.holder;
    final SubcategoryScrollListener outer = this.outer;
    // The post is read from the holder at click time, not at construction, so a rebound holder
    // opens its current post; a null post makes the click do nothing.
    final Post post = holder.post;
    if (post != null) {
      final Activity activity = outer.activity;
      Intent intent = new Intent(activity, ActivityPost.class);
      // The post is passed under the "post" key as Gson JSON.
      intent.putExtra("post", new Gson().toJson(post));
      activity.startActivity(intent);
      AdManager.interstitial.show(activity);
    }
  }
}
