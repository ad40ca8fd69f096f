/*
 * Sorts Post.Version objects by their code field in ascending order through Kotlin's
 * compareValues, which places null before any non-null value.
 */
package app.home.categories;

import kotlin.comparisons.ComparisonsKt;

import app.catalog.Post;

import java.util.Comparator;

public final class EntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        return ComparisonsKt.compareValues(((Post.Version) obj).code, ((Post.Version) obj1).code);
    }
}
