package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Error handler bound to one CategoryPosts; on any Throwable it lowers that category's totalCount
 * by one and returns sb.i_2.a.
 */
public final class PageRollbackHandler extends Lambda implements Function1 {
    public final CategoryPosts category;

    public PageRollbackHandler(CategoryPosts categoryPosts) {
        super(1);
        this.category = categoryPosts;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        CategoryPosts categoryPosts = this.category;
        // Undoes the pre-increment in SearchPageRequest, so a failed page, say 3, is requested as
        // 3 again next time.
        categoryPosts.totalCount--;
        return sb.i_2.a;
    }
}
