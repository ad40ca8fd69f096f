package sections;

import android.widget.Button;

import app.ads2.SeedCopyClickListener;
import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import views.ViewVisibility;

/**
 * The seed button, shown for posts with a world seed: a tap copies the seed (SeedCopyClickListener).
 */
public final class SeedController {
    public final ActivityPost activity;
    public final Post post;

    public SeedController(ActivityPost activity, Post post, Button button) {
        this.activity = activity;
        this.post = post;
        // A null or empty key hides the button and sets no listener.
        if (post.key == null || post.key.isEmpty()) {
            ViewVisibility.hide(button);
            return;
        }
        ViewVisibility.show(button);
        button.setOnClickListener(new SeedCopyClickListener(0, this));
    }
}
