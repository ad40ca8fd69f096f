/*
 * Reacts to a failed category load by hiding both tab rows and the post list, then showing the
 * error message in the fragment's state view. It works on the fragment reached through
 * SearchFilterAdapter and reads that fragment's binding once for each view it touches.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import databinding.FragmentSearchBinding;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.cydedor.fullfeature.ui.view.StateView;
import views.ViewVisibility;

public final class ErrorHandler extends Lambda implements Function1 {
        
    public final SearchFilterAdapter adapter;
        
    public ErrorHandler(SearchFilterAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
    
    @Override
    public final Object invoke(Object obj) {
        
        Throwable e = (Throwable) obj;
    
        ViewVisibility.hide(adapter.categoriesView);
        ViewVisibility.hide(adapter.subcategoriesView);
    
        FragmentSearch fragment = adapter.fragment;
    
        FragmentSearchBinding binding = (FragmentSearchBinding) fragment.binding;
        dc.i_2.c(binding);
    
        // Hiding rvPosts as well keeps earlier results from showing beside the error.
        ViewVisibility.hide(binding.rvPosts);
    
        FragmentSearchBinding binding2 = (FragmentSearchBinding) fragment.binding;
        dc.i_2.c(binding2);
    
        StateView.showState(binding2.svState, false, R.string.error, 0, null, 27);
    
        return sb.i_2.a;
        
    }
    
    
}
