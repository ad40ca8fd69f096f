// Stand-in for androidx.room:room-rxjava2's RxRoom (not served): createObservable runs the query on
// the database's query executor when subscribed, and again each time one of the tables changes
// (through the database's InvalidationTracker); a null result is skipped.
package androidx.room;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object NOTHING = new Object();

    public static <T> Observable<T> createObservable(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(callable);
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(o -> maybe);
    }
}
