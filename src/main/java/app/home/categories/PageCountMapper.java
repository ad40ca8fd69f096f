/*
 * First step of CategoryLoader's chain: receives the seed 0, ignores it, and returns whatever
 * counter.loadMoreIfNeeded() returns. Its body matches PageCountFilter's.
 */
package app.home.categories;

import app.browse.CategoryPosts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageCountMapper extends Lambda implements Function1 {
    public final CategoryPosts counter;

    @Override
    public final Object invoke(Object obj) {
        Integer pageNumber = (Integer) obj;
        return this.counter.loadMoreIfNeeded();
    }

    public PageCountMapper(CategoryPosts category) {
        super(1);
        this.counter = category;
    }
}
