/*
 * Success callback for the category registry stream: passes the fetched categories to
 * CategoriesController.updateCategories, which keeps only categories that have downloads and then
 * updates the tabs.
 */
package downloaded;

import app.catalog.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoriesLoadedHandler extends Lambda<Unit> implements Function1<List<Category>, Unit> {
    public final CategoriesController controller;

    public CategoriesLoadedHandler(CategoriesController categoriesController) {
        super(1);
        this.controller = categoriesController;
    }

    @Override
    public final Unit invoke(List<Category> list) {
        Intrinsics.e("categories", list);
        CategoriesController.updateCategories(this.controller, list);
        return Unit.INSTANCE;
    }
}
