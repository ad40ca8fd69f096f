/*
 * Wires the download button at construction. Each tap serializes the post with Gson and starts the
 * download screen with that JSON string as the "post" extra.
 */
package sections;

import android.content.Intent;
import android.widget.Button;

import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.download.ActivityDownload;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.google.gson.Gson;

/**
 * The download button: opens the download screen for the post ("post" extra, as JSON).
 */
public final class DownloadController {
    public final ActivityPost activity;
    public final Post post;

    public DownloadController(ActivityPost activity, Post post, Button button) {
        this.activity = activity;
        this.post = post;
        button.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ActivityDownload.class);
            // Serialization happens on each tap, not at construction, so the JSON reflects the
            // post's fields as they are at tap time.
            intent.putExtra("post", new Gson().toJson(post));
            activity.startActivity(intent);
        });
    }
}
