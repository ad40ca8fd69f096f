/*
 * Wires the toolbar's share button at construction. A tap builds a plain-text ACTION_SEND intent
 * and shows the system chooser under the share string's title.
 */
package sharing;

import android.content.Intent;
import android.widget.ImageView;

import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

/**
 * The toolbar's share button: sends the post's title and the app's name as text.
 */
public final class ShareController {
    public final ActivityPost activity;
    public final Post post;

    public ShareController(ActivityPost activity, Post post, ImageView button) {
        this.activity = activity;
        this.post = post;
        button.setOnClickListener(view -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // A null title is concatenated as the text "null", e.g. "null - " followed by the app
            // name.
            send.putExtra(Intent.EXTRA_TEXT, post.title + " - " + activity.getString(R.string.app_name));
            // createChooser makes the user pick the target app on each share instead of using a
            // default.
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
        });
    }
}
