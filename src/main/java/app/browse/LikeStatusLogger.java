package app.browse;

import java.util.List;

import api.ApiClient;
import app.catalog.Category;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The category registry as one object (CategoryRegistry.lock): the posts of a category and the
 * category list.
 */
public final class LikeStatusLogger {

    public CategoryPosts getCategory(String key) {
        return CategoryRegistry.getCategory(key);
    }

    /** The server's categories, delivered on the main thread. */
    public Observable<List<Category>> getCategories() {
        // Answers arrive on OkHttp's threads. The switch lets subscribers touch views. Each
        // subscription sends a new request.
        return ApiClient.ApiClientHolder.getInstance().loadCategories().observeOn(AndroidSchedulers.mainThread());
    }
}
