/*
 * Opens the post screen for a tapped post after stamping it with the name of the category selected
 * in SearchFilterAdapter. The fragment's categoriesPresenter is used only as a presence check; the
 * name comes from the static selection.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.ads.AdManager;
import app.catalog.Category;
import app.catalog.Post;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

public final class PostClickHandler extends Lambda implements Function1 {
        
    public final FragmentSearch fragment;
        
    public PostClickHandler(FragmentSearch fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object obj) {
    
        Post post = (Post) obj;
        
        dc.i_2.f("post", post);
    
        String str = "";
        
        // The cover path falls back to an empty string when there is no categories presenter, no
        // selected category, or a category whose name is null.
        if (this.fragment.categoriesPresenter != null) {
            
            Category category = SearchFilterAdapter.selectedCategory;
            if (category == null 
                    || (str = category.name) == null) {
                str = "";
            }
            
        }
    
        post.setCoverPath(str);
    
        int flags = ActivityPost.NO_FLAGS;
        // Launcher.start also shows the interstitial.
        ActivityPost.Launcher.start(this.fragment.requireActivity(), post);
    
        return sb.i_2.a;
        
    }
}
