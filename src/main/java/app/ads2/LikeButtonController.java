package app.ads2;

import android.widget.ImageView;
import android.widget.TextView;

import ads.overlay.ActivityRestarter;
import api.ApiClient;
import app.browse.CategoryRegistry;
import app.catalog.Post;

import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The toolbar's favourite button: a tap likes the post (one more like here, in the cached
 * categories and on the server) and keeps it in the favourites (the posts table), a second tap
 * takes both back. A post already among the favourites starts liked.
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
        // A missing or non-numeric count leaves likes at 0.
        try {
            this.likes = Integer.parseInt(post.likes);
        } catch (Exception ignored) {
        }
        // Liked means the post has a row in the posts table.
        liked = AppDatabase.get().postDao().findById(post.id) != null;
        update();
        button.setOnClickListener(view -> toggle());
    }

    public final void toggle() {
        // The view changes at once. The database and server writes follow in the background, and
        // their failures are not shown.
        liked = !liked;
        if (liked) {
            likes++;
            CategoryRegistry.incrementDownloads(post.id);
            // The error consumer keeps a network failure away from RxJava's global handler. The
            // server's answer is not used.
            ApiClient.ApiClientHolder.getInstance().incrementField(post.id, "likes", "37b51d194a7513e45b56f6524f2d51f2")
                    .subscribeOn(Schedulers.io()).subscribe(result -> { }, error -> { });
            inFavourites(() -> AppDatabase.get().postDao().insert(post));
        } else {
            likes--;
            CategoryRegistry.decrementDownloads(post.id);
            inFavourites(() -> AppDatabase.get().postDao().delete(post));
        }
        update();
    }

    /** Writes the posts table off the main thread, one write after another in tap order. */
    private static void inFavourites(Action write) {
        // Schedulers.single has one shared thread, which is what keeps an insert and a later
        // delete of the same post from swapping. Errors are only printed.
        Completable.fromAction(write).subscribeOn(Schedulers.single())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Called from the constructor and after every toggle, so the text and icon follow the fields.
     */
    private void update() {
        likesView.setText(ActivityRestarter.formatCount(likes));
        button.setImageResource(liked ? R.drawable.ic_favourite : R.drawable.ic_favourite_border);
    }
}
