package app.posts;

import java.util.Comparator;

import ads.overlay.l0_2;
import app.catalog.Subcategory;

/**
 * Orders subcategories by id, not by name, despite the class name.
 */
public final class SubcategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Subcategory a = (Subcategory) obj;
        Subcategory b = (Subcategory) obj2;
        return l0_2.b(a.id, b.id);
    }
}
