package app.posts;

import java.util.List;

/**
 * Sorts the list in place and returns that same list; a list of zero or one elements is returned
 * untouched.
 */
public final class CategorySortFunction extends dc.j_2 implements cc.l_2 {
    public static final CategorySortFunction instance = new CategorySortFunction();

    public CategorySortFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List categories = (List) obj;
        dc.i_2.e("categories", categories);
        if (categories.size() > 1) {
            tb.i_2.u(categories, new SubcategoryNameComparator<>());
        }
        return categories;
    }
}
