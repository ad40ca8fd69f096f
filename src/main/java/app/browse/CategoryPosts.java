/*
 * Holds the posts of one category, loaded page by page. loadPosts asks for a page of the category
 * and passes the answer to CollectPosts, which appends it to posts and clears hasMore when the
 * page is short. loadMoreIfNeeded calls loadPosts only while hasMore holds and fewer than five
 * posts are held.
 */
package app.browse;

import dc.Intrinsics;
import java.util.ArrayList;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;

public final class CategoryPosts {

    public int totalCount;
    public final String category;
    public ArrayList posts;
    public boolean hasMore;

    public CategoryPosts(String category) {
        Intrinsics.f("category", category);
        this.category = category;
        this.posts = new ArrayList();
        this.hasMore = true;
    }


    public final Observable loadPosts() {
        Observable searched = Observable.just(this.category)
                .flatMap(new ResultAdapter(0, new SearchPageRequest(this)));
        Observable withErrorHandler = searched.doOnError(
                new ConsumerAdapter(0, new PageRollbackHandler(this)));
        // A page given up before its answer (a list that switched to another source) is asked again
        // next time.
        withErrorHandler = withErrorHandler.doOnDispose(() -> totalCount--);
        return withErrorHandler.map(new ListAdapter(1, new CollectPosts(this)));
    }


    public final Observable loadMoreIfNeeded() {
        int shouldLoadMore;
        // Example: hasMore true with 3 posts held starts a request and emits the size of the new
        // page. With 5 posts, or after a short page has cleared hasMore, it emits 0 and sends no
        // request.
        if (this.hasMore && this.posts.size() < 5) {
            shouldLoadMore = 1;
        } else {
            shouldLoadMore = 0;
        }

        switch (shouldLoadMore) {
            case 1:
                return this.loadPosts().map(
                        new CallableAdapter(0, ListSize.INSTANCE));
            case 0:
                return Observable.just(0);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


}
