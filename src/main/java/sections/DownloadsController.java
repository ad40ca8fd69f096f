package sections;

import android.widget.TextView;

import ads.overlay.ActivityRestarter;
import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

/**
 * The post's download count: the sum over its files, shown again by refresh() when the screen
 * comes back from a download.
 */
public final class DownloadsController {
    public final ActivityPost activity;
    public final Post post;
    public final TextView downloadsView;

    public DownloadsController(ActivityPost activity, Post post, TextView downloadsView) {
        this.activity = activity;
        this.post = post;
        this.downloadsView = downloadsView;
        // Called here so the count is filled in before any refresh from outside.
        refresh();
    }

    public final void refresh() {
        downloadsView.setText(ActivityRestarter.formatCount(post.countFileDownloads()));
    }
}
