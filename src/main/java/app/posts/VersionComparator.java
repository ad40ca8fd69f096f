/*
 * Orders Post.Version items by their code using Kotlin compareValues: plain string order with null
 * codes first, so "1.10" comes before "1.9".
 */
package app.posts;

import kotlin.comparisons.ComparisonsKt;
import app.catalog.Post;

import java.util.Comparator;

public final class VersionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((Post.Version) o).code, ((Post.Version) o1).code);
    }
}
