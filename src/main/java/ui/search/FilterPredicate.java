/*
 * Decides whether one post belongs to the presenter's currently selected subcategory, returning
 * Boolean.TRUE or Boolean.FALSE. The subcategory is read from the presenter on every call, so
 * changing it changes the result for later posts without a new predicate.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Post;
import app.catalog.Subcategory;

import java.util.Iterator;

public final class FilterPredicate extends Lambda implements Function1 {

    public final PostsPresenter owner;
    
    public FilterPredicate(PostsPresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        
        Post post = (Post) obj;
        PostsPresenter owner = this.owner;
        
        Subcategory subcategory = owner.subcategory;
        
        // the "all" subcategory (id -195426) lets every post through
        boolean matches = false;
        if (subcategory != null && subcategory.id == -195426) {
            matches = true;
        }
        
        if (matches) {
            return Boolean.TRUE;
        } else {
            // Otherwise the post's category entries are checked in order: the loop returns TRUE at
            // the first entry whose postId passes dc.i_2.a against the subcategory's postRef, and
            // FALSE once entries run out, so in this branch a post with no entries is rejected.
            Iterator iterator = post.categories.iterator();
    
            while (true) {
                String postId;
                while (true) {
                    if (iterator.hasNext()) {
                    
                        String categoryId = ((Post.PostCategory) iterator.next()).postId;
                        Subcategory subcategory2 = owner.subcategory;
                    
                        // With no subcategory selected the comparison is made against null.
                        postId = subcategory2 != null ? subcategory2.postRef : null;
                    
                        matches = dc.i_2.a(categoryId, postId);
                    
                        if (matches) {
                            break;
                        }
                    
                        continue;
                    }
                
                    return Boolean.FALSE;
                }
            
                return Boolean.TRUE;
            }
        }
    
    }
    
}
