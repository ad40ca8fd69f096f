package ui.search;

import app.browse.PredicateAdapter;

import java.util.List;

public final class CategoryFilterMapper extends dc.j_2 implements cc.l_2 {
        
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
    
        // Emits the posts one by one, keeps those that pass FilterPredicate, and collects them
        // back into a list.
        jb.k_2 fromIterable = za.f_2.f(posts);
    
        PredicateAdapter adapter = new PredicateAdapter(
                3, 
                new FilterPredicate(postsPresenter)
        );
    
        za.f_2 filtered = new jb.h_2<>(fromIterable, adapter)
                .l()
                .b();
        return filtered;
        
    }
    
}
