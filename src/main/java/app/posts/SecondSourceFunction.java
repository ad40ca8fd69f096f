/*
 * Second step of a subcategory's load chain: it casts the incoming value to Integer, otherwise
 * ignores it, and calls loadMoreIfNeeded again on the same CategoryPosts entry.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.browse.CategoryPosts;

public final class SecondSourceFunction extends Lambda implements Function1 {

    public final CategoryPosts entry;

    public SecondSourceFunction(CategoryPosts entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object o) {
        Integer it = (Integer) o;
        return entry.loadMoreIfNeeded();
    }
}
