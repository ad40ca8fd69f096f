package downloaded;

import app.browse.LikeSuccessWrapper;
import app.browse.PredicateAdapter;
import app.catalog.Download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

// Keeps the downloads of the selected category, each post once.
public final class DownloadCategoryMapper extends Lambda implements Function1<List<Download>, Object> {
    public final DownloadedPostsController owner;

    public DownloadCategoryMapper(DownloadedPostsController downloadedPostsController) {
        super(1);
        this.owner = downloadedPostsController;
    }

    @Override
    public final Object invoke(List<Download> list) {
        // A fresh map is made per call, so duplicates are removed within one list only.
        HashMap<String, String> hashMap = new HashMap<>();
        jb.k_2 source = za.f_2.f(list);
        SelectedCategoryMatcher matcher = new SelectedCategoryMatcher(this.owner);
        DelegatingFunction categoryFilter = new DelegatingFunction(matcher);
        jb.h_2 inCategory = new jb.h_2<>(source, categoryFilter);
        NotInMapFilter notInMapFilter = new NotInMapFilter(hashMap);
        PredicateAdapter distinctFilter = new PredicateAdapter(1, notInMapFilter);
        // The category filter runs first, so only ids of posts inside the selected category are
        // recorded.
        jb.h_2 distinct = new jb.h_2<>(inCategory, distinctFilter);
        MapKeyCollector collector = new MapKeyCollector(hashMap);
        LikeSuccessWrapper onNext = new LikeSuccessWrapper(1, collector);
        eb.a_2.c_2 emptyConsumer = eb.a_2.c;
        eb.a_2.b_2 emptyAction = eb.a_2.b;
        return new jb.f_2<>(distinct, onNext, emptyConsumer, emptyAction).l().b();
    }
}
