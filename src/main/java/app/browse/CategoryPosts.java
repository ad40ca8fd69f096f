package app.browse;

import dc.Intrinsics;
import eb.Functions;
import java.util.ArrayList;
import jb.ObservableMap;
import sb.NoWhenBranchMatchedException;
import za.Observable;

public final class CategoryPosts {

    public int page;
    public final String category;
    public ArrayList posts;
    public boolean hasMore;

    public CategoryPosts(String category) {
        Intrinsics.f("category", category);
        this.category = category;
        this.posts = new ArrayList();
        this.hasMore = true;
    }


    public final ObservableMap loadPosts() {
        Observable searched = Observable.g(this.category)
                .e(new SearchAdapter(0, new SearchPageRequest(this)));
        jb.f_2 withErrorHandler = new jb.f_2<>(searched, Functions.c,
                new LoadErrorConsumer(0, new LoadErrorHandler(this)), Functions.b);
        return new ObservableMap<>(withErrorHandler, new PostsMapAdapter(0, new CollectPosts(this)));
    }


    public final Observable loadMoreIfNeeded() {
        int shouldLoadMore;
        if (this.hasMore && this.posts.size() < 5) {
            shouldLoadMore = 1;
        } else {
            shouldLoadMore = 0;
        }

        switch (shouldLoadMore) {
            case 1:
                return new ObservableMap<>(this.loadPosts(),
                        new CallableAdapter(0, ListSize.INSTANCE));
            case 0:
                return Observable.g(0);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


}
