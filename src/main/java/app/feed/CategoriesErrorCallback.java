/*
 * Error handler for the category load that takes a Throwable, hides both the category and
 * subcategory tab strips of the controller, and switches its fragment to the error state.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.ViewVisibility;
import kotlin.Unit;

public final class CategoriesErrorCallback extends Lambda implements Function1 {
    public final HomeV1Controller viewModel;

    public CategoriesErrorCallback(HomeV1Controller viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ViewVisibility.hide(viewModel.categoryTabs);
        ViewVisibility.hide(viewModel.subcategoryTabs);
        viewModel.fragment.showError();
        return Unit.INSTANCE;
    }
}
