/*
 * Maps a query string to an Observable of posts grouped by key, for the next page of the bound
 * CategoryPosts. Each call advances that category's totalCount by one before the request, and
 * PageRollbackHandler lowers it again on error.
 */
package app.browse;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import api.ApiClient;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import app.catalog.Post;

public final class SearchPageRequest extends Lambda implements Function1 {
    public final CategoryPosts category;

    public SearchPageRequest(CategoryPosts categoryPosts) {
        super(1);
        this.category = categoryPosts;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        dc.i_2.e("it", it);
        boolean isUrl = StringsKt.startsWith(it, "http", false);
        Observable<Map<String, List<Post>>> observable;
        // a full URL is paged directly, anything else is queried as a category
        if (isUrl) {
            observable = ApiClient.ApiClientHolder.getInstance().loadByUrl(it + "&page=" + (++this.category.totalCount));
        } else {
            if (isUrl) {
                throw new NoWhenBranchMatchedException();
            }
            ApiClient client = ApiClient.ApiClientHolder.getInstance();
            CategoryPosts categoryPosts = this.category;
            // Uses the bound category's name rather than the string passed in, with the page
            // number pre-incremented as above.
            observable = client.loadCategory(categoryPosts.category, ++categoryPosts.totalCount, "en", "downloads", "desc", "YOUR_API_KEY");
        }
        return observable;
    }
}
