/*
 * Error callback for the categories stream in updateCategories: switches the fragment to its error
 * state without logging the throwable.
 */
package downloaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CategoriesController controller;

    public CategoryErrorHandler(CategoriesController categoriesController) {
        super(1);
        this.controller = categoriesController;
    }

    @Override
    public Unit invoke(Throwable th) {
        handle(th);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        // The throwable is ignored; only the fragment's error view changes.
        this.controller.fragment.showError();
    }
}
