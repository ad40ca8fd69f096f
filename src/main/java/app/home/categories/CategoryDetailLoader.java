package app.home.categories;

import app.browse.LoaderAdapter;

import app.catalog.Category;

import functional.arity.Function1;

import dc.Lambda;

import java.util.List;

/**
 * Loads the posts for every category in a response and collects the results.
 */
public final class CategoryDetailLoader extends Lambda implements Function1 {
    public static final CategoryDetailLoader INSTANCE = new CategoryDetailLoader();

    public CategoryDetailLoader() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List<Category> response = (List<Category>) obj;
        za.f_2 observableSource = za.f_2.f(response);
        CategoryLoader categoryLoader = CategoryLoader.INSTANCE;
        // Each category runs through CategoryLoader, which fills its posts and emits the category.
        za.f_2 observableFlatMapIterable = observableSource.e(new LoaderAdapter(2, categoryLoader));
        // Blocks until all categories are loaded, so one failing category fails the whole batch.
        Object result = observableFlatMapIterable.l().b();
        return result;
    }
}
