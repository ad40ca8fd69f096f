/*
 * Sorts a list of subcategories in place by ascending id using SubcategoryNameComparator and
 * returns the same list; CategoryLoader uses the shared instance after all subcategories are
 * collected.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CategorySortFunction extends Lambda implements Function1 {
    public static final CategorySortFunction instance = new CategorySortFunction();

    public CategorySortFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List categories = (List) obj;
        dc.i_2.e("categories", categories);
        // Lists with 0 or 1 elements are returned unchanged.
        if (categories.size() > 1) {
            CollectionsKt.sortWith(categories, new SubcategoryNameComparator<>());
        }
        return categories;
    }
}
