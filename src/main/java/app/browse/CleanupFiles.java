/*
 * Turns a list of files into a stream of Boolean results for a cleanup pass;
 * PostFileDownloader.cleanFiles runs it through flatMap. Each file passes the McFileFilter
 * predicate, is logged by CleanLogger, then is mapped by PathMapper and TrueFunction in turn.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Objects;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.Observable;

public final class CleanupFiles extends Lambda implements Function1 {

    public static final CleanupFiles INSTANCE = new CleanupFiles();

    public CleanupFiles() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Observable files = Observable.fromIterable((List) p1);
        ObservableFilter filtered = new ObservableFilter<>(files,
                new ListPredicateAdapter(0, McFileFilter.INSTANCE));
        Observable logged = filtered.doOnNext(new ConsumerAdapter2(0, CleanLogger.INSTANCE));
        ObservableMap paths = new ObservableMap<>(logged, new RxAdapter(0, PathMapper.INSTANCE));
        ObservableMap results = new ObservableMap<>(paths, new RxAdapter(0, TrueFunction.INSTANCE));
        // Any error inside this chain ends the stream with one false value, so such failures reach
        // the subscriber in cleanFiles as a result rather than as an error.
        Boolean fallback = Boolean.FALSE;
        Objects.requireNonNull(fallback, "item is null");
        Function fallbackValue = Functions.justFunction(fallback);
        return new ObservableOnErrorReturn<>(results, fallbackValue);

    }

}
