/*
 * First step of a subcategory's load chain: it ignores the starting 0 and returns what
 * loadMoreIfNeeded gives for the CategoryPosts entry, which flatMap then flattens through
 * ResultAdapter.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.browse.CategoryPosts;

public final class SourceValueFunction extends Lambda implements Function1 {
    public final CategoryPosts entry;

    public SourceValueFunction(CategoryPosts entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer it = (Integer) obj;
        return this.entry.loadMoreIfNeeded();
    }
}
