/*
 * Opens the post screen for the post bound to a tile. It writes the Post as JSON into the "post"
 * intent extra with Gson and starts ActivityPost. It then asks the interstitial from AdManager to
 * show over the calling activity.
 */
package app.posts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.catalog.Post;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.google.gson.Gson;
import kotlinjvm.KotlinIntrinsics;

public final class PostOpenClickListener implements View.OnClickListener {
    public final CategoryListController outer;
    public final CategoryListController.PostViewHolder holder;

    public PostOpenClickListener(CategoryListController.PostViewHolder holder, CategoryListController outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        CategoryListController.PostViewHolder holder = this.holder;
        CategoryListController outer = this.outer;
        KotlinIntrinsics.checkParameterNotNull("this$0", holder);
        KotlinIntrinsics.checkParameterNotNull("this$1", outer);
        // The post is read at click time. Cells without a post ignore the click.
        Post post = holder.post;
        if (post != null) {
            Activity activity = outer.activity;
            Intent intent = new Intent(activity, ActivityPost.class);
            intent.putExtra("post", new Gson().toJson(post));
            activity.startActivity(intent);
            // The interstitial request comes after startActivity, so the post screen launch
            // happens first.
            AdManager.interstitial.show(activity);
        }
    }
}
