/*
 * Orders subcategories by ascending id, not by name; for example, ids 3, 1, 2 sort to 1, 2, 3.
 */
package app.posts;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.catalog.Subcategory;

public final class SubcategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Subcategory a = (Subcategory) obj;
        Subcategory b = (Subcategory) obj2;
        return ComparisonsKt.compareValues(a.id, b.id);
    }
}
