/*
 * Receives a loaded list of posts, clears the presenter's loading flag and hands the list to
 * PostsPresenter.updatePosts.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PostsHandler extends Lambda implements Function1 {
    
    public final PostsPresenter owner;
    
    public PostsHandler(PostsPresenter owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object obj) {
        
        List posts = (List) obj;
    
        PostsPresenter postsPresenter = this.owner;
        
        // The flag is cleared before updatePosts runs, so it already reads false while the list is
        // being applied.
        postsPresenter.loading = false;
    
        dc.i_2.e("posts", posts);
    
        PostsPresenter.updatePosts(postsPresenter, posts);
    
        return sb.i_2.a;
        
    }
    
}
