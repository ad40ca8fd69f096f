/*
 * Turns one page of posts into an Observable that emits a single List holding only the posts
 * FilterPredicate accepts for the presenter's current subcategory. Posts are filtered one by one,
 * then toList gathers the survivors and toObservable wraps them again, so an empty page yields one
 * empty list.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.browse.ListPredicateAdapter;
import io.reactivex.Observable;

import java.util.List;

public final class CategoryFilterMapper extends Lambda implements Function1 {
        
    public final PostsPresenter owner;
    
    public CategoryFilterMapper(PostsPresenter owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object obj) {
        
        List posts = (List) obj;
    
        PostsPresenter postsPresenter = this.owner;
        
        dc.i_2.e("posts", posts);
    
        postsPresenter.getClass();
    
        Observable fromIterable = Observable.fromIterable(posts);
    
        ListPredicateAdapter adapter = new ListPredicateAdapter(
                3, 
                new FilterPredicate(postsPresenter)
        );
    
        Observable filtered = fromIterable.filter(adapter)
                .toList()
                .toObservable();
        return filtered;
        
    }
    
}
