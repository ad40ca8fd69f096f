/*
 * Success handler for the category load: it shows both tab strips first, then picks the fragment
 * state from whether the delivered category list has any entries.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import app.catalog.Category;
import views.ViewVisibility;
import kotlin.Unit;

public final class CategoriesLoadCallback extends Lambda implements Function1 {
    public final HomeV1Controller viewModel;

    public CategoriesLoadCallback(HomeV1Controller viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List list = (java.util.List) obj;
        ViewVisibility.show(viewModel.categoryTabs);
        ViewVisibility.show(viewModel.subcategoryTabs);
        // An empty list shows the no-data state and never calls setCategories, so the visible tabs
        // keep whatever they held before.
        if (list.isEmpty()) {
            viewModel.fragment.showNoData();
        } else if (!list.isEmpty()) {
            viewModel.fragment.showContent();
            viewModel.categoryTabs.setCategories(list);
            // The first category is selected by default, so its subcategories appear at once; for
            // a list [Games, Maps], the subcategories of Games are shown.
            viewModel.showSubcategories((Category) list.get(0));
        }
        return Unit.INSTANCE;
    }
}
