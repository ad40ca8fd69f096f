/*
 * Wraps a list of posts in an Observable that emits one list with the same elements, in the same
 * order, and then completes.
 */
package app.home.categories;

import app.catalog.Post;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListToSingleMapper extends Lambda implements Function1 {
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    @Override
    public final Object invoke(Object obj) {
        List<Post> posts = (List<Post>) obj;
        Observable observableSource = Observable.fromIterable(posts);
        // An empty input still emits one empty list. toList builds a new list rather than passing
        // the input list on.
        return observableSource.toList().toObservable();
    }

    public ListToSingleMapper() {
        super(1);
    }
}
