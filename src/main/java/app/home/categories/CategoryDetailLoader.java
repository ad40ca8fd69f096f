/*
 * Turns a list of categories into an Observable that emits them back as one list once each
 * category has passed through CategoryLoader. The list is split into single items with
 * fromIterable, each item is flat-mapped through CategoryLoader, and the results are gathered
 * again with toList.
 */
package app.home.categories;

import app.browse.ResultAdapter;
import io.reactivex.Observable;

import app.catalog.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoryDetailLoader extends Lambda implements Function1 {
    /**
     * invoke reads no fields, so this one shared instance serves every call.
     */
    public static final CategoryDetailLoader INSTANCE = new CategoryDetailLoader();

    public CategoryDetailLoader() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List<Category> response = (List<Category>) obj;
        Observable observableSource = Observable.fromIterable(response);
        CategoryLoader categoryLoader = CategoryLoader.INSTANCE;
        // flatMap merges the inner results as they finish, so the gathered list follows completion
        // order and not the input order.
        Observable observableFlatMapIterable = observableSource.flatMap(new ResultAdapter(2, categoryLoader));
        // Emits one list once all categories are loaded, so one failing category fails the whole
        // batch.
        return observableFlatMapIterable.toList().toObservable();
    }
}
