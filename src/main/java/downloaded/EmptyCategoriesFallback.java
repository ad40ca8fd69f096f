/*
 * Error callback for the category registry stream: still calls updateCategories, passing the list
 * held in tb.n_2.a instead of fetched categories.
 */
package downloaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCategoriesFallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CategoriesController controller;

    public EmptyCategoriesFallback(CategoriesController categoriesController) {
        super(1);
        this.controller = categoriesController;
    }

    @Override
    public Unit invoke(Throwable th) {
        handle(th);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        // Through DownloadsFilter's branch for an empty category list, the tabs can still come
        // from the downloads' iconPaths.
        CategoriesController.updateCategories(this.controller, tb.n_2.a);
    }
}
