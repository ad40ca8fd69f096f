/*
 * Drives the category and subcategory tab rows on the search screen and keeps the current
 * selection in two static fields, which PostClickHandler also reads. Choosing a category rebuilds
 * the subcategory tabs with an "all" entry in front; choosing a subcategory stores it, fills in a
 * missing reference and pushes both choices to the fragment's posts presenter, restarting it from
 * page 0. Because the selection is static, every instance shares it and it outlives the fragment.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Category;
import app.catalog.Subcategory;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;
import views.ViewVisibility;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

@SuppressLint("NotifyDataSetChanged")
public final class SearchFilterAdapter extends RecyclerView.OnScrollListener {
    
    public final FragmentSearch fragment;
    
    public final TabLayoutCategories categoriesView;
    
    public final TabLayoutSubcategories subcategoriesView;
    
    public final CompositeDisposable disposables;
    
    /**
     * Stays null until updateSubcategories runs for a first category.
     */
    public static Category selectedCategory;
    
    /**
     * Set only by SubcategorySelectedListener; choosing a new category does not clear it.
     */
    public static Subcategory selectedSubcategory;
    
    public SearchFilterAdapter(
            FragmentSearch fragment, 
            TabLayoutCategories categoriesView, 
            TabLayoutSubcategories subcategoriesView, 
            CompositeDisposable disposables
    ) {
        super();
        
        dc.i_2.f("fragment", fragment);
        
        this.fragment = fragment;
        this.categoriesView = categoriesView;
        this.subcategoriesView = subcategoriesView;
        this.disposables = disposables;
        
        // Both rows start hidden; CategoriesResultHandler shows them once categories arrive and
        // ErrorHandler hides them again on failure.
        ViewVisibility.hide(categoriesView);
        ViewVisibility.hide(subcategoriesView);
        
        // The listeners are inner classes, so each holds this adapter and acts on its views and
        // fragment.
        categoriesView.setOnCategorySelectedListener(new CategorySelectedListener());
        
        subcategoriesView.setOnSubcategorySelectedListener(new SubcategorySelectedListener());
        
    }
    
    final class CategorySelectedListener extends Lambda implements Function1 {
        
        @Override
        public final Object invoke(Object obj) {
            
            Category category = (Category) obj;
            
            dc.i_2.f("category", category);
             
            SearchFilterAdapter.updateSubcategories(SearchFilterAdapter.this, category);
            
            return sb.i_2.a;
        }
        
        CategorySelectedListener() {
            super(1);
        }
    }
    
    final class SubcategorySelectedListener extends Lambda implements Function1 {
    
        @Override
        public final Object invoke(Object obj) {
        
            Subcategory subcategory = (Subcategory) obj;
        
            
            dc.i_2.f("subcategory", subcategory);
        
            SearchFilterAdapter adapter = SearchFilterAdapter.this;
        
            adapter.getClass();
        
            SearchFilterAdapter.selectedSubcategory = subcategory;
        
            String postRef = subcategory.postRef;
        
            boolean hasRef = true;
        
            // A null reference and an empty one are treated the same.
            if (postRef == null || postRef.length() == 0) {
                hasRef = false;
            }
        
            // a subcategory without its own reference falls back to the category's
            if (!hasRef) {
                Subcategory subcategory2 = SearchFilterAdapter.selectedSubcategory;
                dc.i_2.c(subcategory2);
            
                Category category = SearchFilterAdapter.selectedCategory;
                dc.i_2.c(category);
            
                // This writes into the subcategory object itself, so the filled-in reference stays
                // on it for later selections and is what FilterPredicate compares against.
                subcategory2.postRef = category.imageUrl;
            
            }
        
            FragmentSearch fragment = adapter.fragment;
            Category category2 = SearchFilterAdapter.selectedCategory;
            dc.i_2.c(category2);
        
            Subcategory subcategory3 = SearchFilterAdapter.selectedSubcategory;
            dc.i_2.c(subcategory3);
        
            fragment.getClass();
        
            PostsPresenter postsPresenter = fragment.postsPresenter;
            // With no posts presenter the selection is still stored but nothing reloads.
            if (postsPresenter != null) {
                postsPresenter.category = category2;
                postsPresenter.subcategory = subcategory3;
                // Page resets to 0 so the reload starts the new subcategory from its first page.
                postsPresenter.page = 0;
                postsPresenter.reload();
            }
        
            return sb.i_2.a;
            
        }
        
        SubcategorySelectedListener() {
            super(1);
        }
    }
    
    /**
     * Called both on tab selection and by CategoriesResultHandler for the first loaded category.
     * The list handed to the tab row has category.subcategories.size() + 1 entries; for example, a
     * category with two subcategories yields three tabs: all, then the two in their original
     * order.
     */
    public static final void updateSubcategories(SearchFilterAdapter adapter, Category category) {
        adapter.getClass();
        
    
        SearchFilterAdapter.selectedCategory = category;
    
        TabLayoutSubcategories subcategoriesView = adapter.subcategoriesView;
    
        // The "all" entry carries category.imageUrl as its reference, the same value
        // SubcategorySelectedListener falls back to.
        ArrayList<Subcategory> subcategories = new ArrayList<>();
        
        // -195426 is the id of the "all" entry
        subcategories.add(
                new Subcategory(
                    App.AppHelpers.getString(R.string.fr_home_subcategory_all), 
                    -195426, 
                    category.imageUrl
                )
        );
        
        subcategories.addAll(category.subcategories);
    
        subcategoriesView.setSubcategories(subcategories);
        
    }
    
}
