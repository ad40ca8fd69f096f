/*
 * Orders Post.Version items by code using compareValues, which puts nulls first. Any other element
 * type fails the cast.
 */
package app.ads2;

import app.catalog.Post;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RecipeNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Post.Version) t1).code, ((Post.Version) t2).code);
    }

}
