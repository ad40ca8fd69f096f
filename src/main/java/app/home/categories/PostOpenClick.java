/*
 * Click listener that opens the post stored in a HomeCategoryPanel.PostHolder in ActivityPost. It
 * uses the activity of the panel's fragment as the context.
 */
package app.home.categories;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.view.View;

import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

public final class PostOpenClick implements View.OnClickListener {
    public final HomeCategoryPanel.PostHolder holder;
    public final HomeCategoryPanel adapter;

    @Override
    public final void onClick(View view) {
        HomeCategoryPanel.PostHolder holder = this.holder;
        HomeCategoryPanel panel = this.adapter;
        dc.i_2.f("this$0", holder);
        dc.i_2.f("this$1", panel);
        Post post = holder.post;
        // A holder with no post ignores the click.
        if (post != null) {
            androidx.fragment.app.Fragment fragment = panel.fragment;
            fragment.getClass();
            int flags = ActivityPost.NO_FLAGS;
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity. This code relies on clicks arriving only while the fragment is attached.
            FragmentActivity context = fragment.requireActivity();
            ActivityPost.Launcher.start(context, post);
        }
    }

    public PostOpenClick(HomeCategoryPanel.PostHolder postHolder, HomeCategoryPanel categoryAdapter) {
        this.holder = postHolder;
        this.adapter = categoryAdapter;
    }
}
