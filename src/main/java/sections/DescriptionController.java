/*
 * Sets up the post screen's description section once, at construction. A null or empty description
 * hides both the heading and the text view; otherwise both are made visible and the text view gets
 * the description.
 */
package sections;

import android.widget.TextView;

import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import views.ViewVisibility;

/**
 * The post's description under its title; both hidden when the post has none.
 */
public final class DescriptionController {
    public final ActivityPost activity;
    public final Post post;

    public DescriptionController(ActivityPost activity, Post post, TextView title, TextView text) {
        this.activity = activity;
        this.post = post;
        if (post.description == null || post.description.isEmpty()) {
            ViewVisibility.hide(title);
            ViewVisibility.hide(text);
            // The early return leaves whatever text the text view already held.
            return;
        }
        ViewVisibility.show(title);
        ViewVisibility.show(text);
        text.setText(post.description);
    }
}
