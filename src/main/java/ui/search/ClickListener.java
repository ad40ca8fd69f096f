/*
 * Forwards a click on a post row to the presenter's onPostClick callback with the post currently
 * bound to that row's holder.
 */
package ui.search;

import android.view.View;

import app.catalog.Post;

public final class ClickListener implements View.OnClickListener {

    public final PostsPresenter.PostHolder holder;
    
    public final PostsPresenter owner;

    public ClickListener(PostsPresenter.PostHolder holder, PostsPresenter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
    
        PostsPresenter.PostHolder holder = this.holder;
        PostsPresenter host = this.owner;
    
        dc.i_2.f("this$0", holder);
        dc.i_2.f("this$1", host);
    
        // Read at click time, so a reused holder reports whatever post it holds now; with no post
        // bound the click is dropped.
        Post post = holder.post;
    
        if (post != null) {
            host.onPostClick.invoke(post);
        }
        
    }
    
}
