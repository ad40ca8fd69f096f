/*
 * Builds, for one emitted list of every download, an Observable that emits a single list of the
 * downloads matching the selected category. Each post id appears once. CategoriesController uses
 * it as the flatMap function, through PredicateWrapper.
 */
package downloaded;

import app.browse.ConsumerAdapter;
import app.browse.ListPredicateAdapter;
import app.catalog.Download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

// Keeps the downloads of the selected category, each post once.
public final class DownloadCategoryMapper extends Lambda<Object> implements Function1<List<Download>, Object> {
    public final DownloadedPostsController owner;

    public DownloadCategoryMapper(DownloadedPostsController downloadedPostsController) {
        super(1);
        this.owner = downloadedPostsController;
    }

    @Override
    public final Object invoke(List<Download> list) {
        // A new map for each emission, so duplicates are removed within one list only and the
        // state never leaks between emissions.
        HashMap<String, String> hashMap = new HashMap<>();
        Observable source = Observable.fromIterable(list);
        SelectedCategoryMatcher matcher = new SelectedCategoryMatcher(this.owner);
        DelegatingFunction categoryFilter = new DelegatingFunction(matcher);
        Observable inCategory = source.filter(categoryFilter);
        NotInMapFilter notInMapFilter = new NotInMapFilter(hashMap);
        ListPredicateAdapter distinctFilter = new ListPredicateAdapter(1, notInMapFilter);
        // Each item passes this filter before doOnNext records its id, because fromIterable pushes
        // items one at a time. Example: ids a, b, a all in the category give a, b; the second a
        // sees a already in the map.
        Observable distinct = inCategory.filter(distinctFilter);
        MapKeyCollector collector = new MapKeyCollector(hashMap);
        ConsumerAdapter onNext = new ConsumerAdapter(1, collector);
        // toList waits for the end of the finite source, so exactly one list is emitted, in the
        // original order.
        return distinct.doOnNext(onNext).toList().toObservable();
    }
}
