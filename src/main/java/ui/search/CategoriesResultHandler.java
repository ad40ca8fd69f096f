/*
 * Applies a loaded category list to the search screen: both tab rows are revealed, then an empty
 * list reports no data, while a non-empty one fills the category tabs and builds the subcategory
 * tabs for its first category.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Category;
import views.ViewVisibility;

import java.util.List;

public final class CategoriesResultHandler extends Lambda implements Function1 {
    
    public final SearchFilterAdapter adapter;
    
    public CategoriesResultHandler(SearchFilterAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
    
    @Override
    public final Object invoke(Object obj) {
        
        List categories = (List) obj;
        
        ViewVisibility.show(adapter.categoriesView);
        ViewVisibility.show(adapter.subcategoriesView);
    
        boolean isEmpty = categories.isEmpty();
        
        if (isEmpty) {
            adapter.fragment.showNoData();
        } else if (!isEmpty) {
            adapter.fragment.showLoading();
            adapter.categoriesView.setCategories(categories);
            // get(0) cannot fail in this branch because the list is non-empty; updateSubcategories
            // also records this first category as SearchFilterAdapter.selectedCategory.
            SearchFilterAdapter.updateSubcategories(adapter, (Category) categories.get(0));
        }
        
        return sb.i_2.a;
        
    }
    
}
