package app.ads2;

import android.widget.ImageView;
import android.widget.TextView;

import ads.overlay.ActivityRestarter;
import api.ApiClient;
import app.browse.CategoryRegistry;
import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import io.reactivex.schedulers.Schedulers;

/**
 * The toolbar's favourite button: a tap likes the post (one more like here, in the cached
 * categories and on the server), a second tap takes the like back.
 */
public final class LikeButtonController {
    public final ActivityPost activity;
    public final Post post;
    public final ImageView button;
    public final TextView likesView;
    public boolean liked;
    public int likes;

    public LikeButtonController(ActivityPost activity, Post post, ImageView button, TextView likesView) {
        this.activity = activity;
        this.post = post;
        this.button = button;
        this.likesView = likesView;
        try {
            this.likes = Integer.parseInt(post.likes);
        } catch (Exception ignored) {
        }
        update();
        button.setOnClickListener(view -> toggle());
    }

    public final void toggle() {
        liked = !liked;
        if (liked) {
            likes++;
            CategoryRegistry.incrementDownloads(post.id);
            ApiClient.ApiClientHolder.getInstance().incrementField(post.id, "likes", "37b51d194a7513e45b56f6524f2d51f2")
                    .subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> { });
            // favourites table: issue 8 (insert the post)
        } else {
            likes--;
            CategoryRegistry.decrementDownloads(post.id);
            // favourites table: issue 8 (delete the post)
        }
        update();
    }

    private void update() {
        likesView.setText(ActivityRestarter.formatCount(likes));
        button.setImageResource(liked ? R.drawable.ic_favourite : R.drawable.ic_favourite_border);
    }
}
