package app.browse;

import functional.arity.Function1;
import dc.Lambda;
import eb.Functions;
import java.util.List;
import java.util.Objects;
import jb.ObservableFilter;
import jb.ObservableMap;
import jb.ObservableOnErrorReturn;
import za.Observable;

public final class CleanupFiles extends Lambda implements Function1 {

    public static final CleanupFiles INSTANCE = new CleanupFiles();

    public CleanupFiles() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        Observable files = Observable.f((List) p1);
        ObservableFilter filtered = new ObservableFilter<>(files,
                new FileFilterAdapter(0, McFileFilter.INSTANCE));
        jb.f_2 logged = new jb.f_2<>(filtered, new CleanLogAdapter(0, CleanLogger.INSTANCE),
                Functions.c, Functions.b);
        ObservableMap paths = new ObservableMap<>(logged, new PathMapAdapter(0, PathMapper.INSTANCE));
        ObservableMap results = new ObservableMap<>(paths, new ResultMapAdapter(0, TrueFunction.INSTANCE));
        Boolean fallback = Boolean.FALSE;
        Objects.requireNonNull(fallback, "item is null");
        Functions.JustValue fallbackValue = new Functions.JustValue<>(fallback);
        return new ObservableOnErrorReturn<>(results, fallbackValue);

    }

}
