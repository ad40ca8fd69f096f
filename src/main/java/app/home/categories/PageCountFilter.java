/*
 * Ignores its Integer input and returns whatever counter.loadMoreIfNeeded() returns.
 * CategoryLoader flat-maps it as the second step, after PageCountMapper.
 */
package app.home.categories;

import app.browse.CategoryPosts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageCountFilter extends Lambda implements Function1 {
    /**
     * The CategoryPosts of the single category whose load this step belongs to.
     */
    public final CategoryPosts counter;

    @Override
    public final Object invoke(Object obj) {
        Integer pageCount = (Integer) obj;
        return this.counter.loadMoreIfNeeded();
    }

    public PageCountFilter(CategoryPosts category) {
        super(1);
        this.counter = category;
    }
}
