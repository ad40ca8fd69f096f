/*
 * Takes one list of posts, runs each post through ItemAddFunction so it carries the category's
 * image URL, and collects the posts again into a single list emitted by an Observable.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.browse.ConsumerAdapter;
import io.reactivex.Observable;

public final class LoadPipelineFunction extends Lambda implements Function1 {

    public final CategoryLoader loader;

    public LoadPipelineFunction(CategoryLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable source = Observable.fromIterable((List) obj);
        ItemAddFunction itemAdd = new ItemAddFunction(loader);
        ConsumerAdapter onNext = new ConsumerAdapter(1, itemAdd);
        Observable withIcons = source.doOnNext(onNext);
        // toList keeps the input order and emits exactly one list, which is empty when the input
        // list is empty.
        return withIcons.toList().toObservable();
    }
}
