/*
 * Refresh callback given to the state view when no category has posts. Invoking it asks the
 * fragment's HomeCategoriesController to load again, or does nothing if the fragment has none.
 */
package app.home.categories;

import kotlin.jvm.functions.Function0;

import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final FragmentHome fragment;

    @Override
    public final Object invoke() {
        // The controller is read at invoke time, so a controller replaced after the no-data state
        // appeared is still the one used.
        HomeCategoriesController categoriesController = this.fragment.categoriesController;
        if (categoriesController != null) {
            categoriesController.load();
        }
        return Unit.INSTANCE;
    }

    public RetryLoadAction(FragmentHome fragmentHome) {
        super(0);
        this.fragment = fragmentHome;
    }
}
