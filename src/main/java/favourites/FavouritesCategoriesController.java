package favourites;

import app.browse.CategoryRegistry;
import app.catalog.Category;
import app.catalog.Post;

import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.main.fragment.favourites.FragmentFavourites;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

import views.ViewVisibility;

/**
 * The Favourites tab's category tabs: the server's categories that hold favourites (a post's
 * category key, iconPath, against the category's imageUrl), or one tab per key when the categories
 * cannot be loaded. It follows the posts table: with no favourites it shows the empty state.
 * Picking a tab loads that category's favourites.
 */
public final class FavouritesCategoriesController {
    public final FragmentFavourites fragment;
    public final TabLayoutCategories tabLayout;
    public final CompositeDisposable disposables;
    public List<Category> shown = Collections.emptyList();

    public FavouritesCategoriesController(FragmentFavourites fragment, TabLayoutCategories tabLayout,
            CompositeDisposable disposables) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
        this.disposables = disposables;
        // The tabs stay hidden until there is a category with favourites.
        ViewVisibility.hide(tabLayout);
        tabLayout.setOnCategorySelectedListener(category -> {
            if (fragment.postsController != null) {
                fragment.postsController.loadCategory(category);
            }
            return Unit.INSTANCE;
        });
        // Loading stays up until the posts table first emits.
        fragment.showLoading();
        // A failed category load becomes an empty list, which withFavourites turns into one tab
        // per post key.
        disposables.add(CategoryRegistry.lock.getCategories()
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(this::followFavourites));
    }

    private void followFavourites(List<Category> categories) {
        // observeAll emits again on every posts change, so the tabs follow adds and removals. map
        // runs on the emitting thread, and only show moves to the main thread.
        disposables.add(AppDatabase.get().postDao().observeAll()
                .map(posts -> withFavourites(categories, posts))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> fragment.showError()));
    }

    /** The categories holding the posts, in the server's order; without categories, one per key. */
    public static List<Category> withFavourites(List<Category> categories, List<Post> posts) {
        // The LinkedHashSet drops repeated keys and keeps the order they are first seen in; a null
        // iconPath counts as one key.
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (Post post : posts) {
            keys.add(post.iconPath);
        }
        List<Category> result = new ArrayList<>();
        // With no categories, posts keyed a, b, a give tabs a and b. With categories x (imageUrl
        // b) and y (imageUrl c), only x is kept.
        if (categories.isEmpty()) {
            for (String key : keys) {
                Category category = new Category(key, 4);
                category.imageUrl = key;
                result.add(category);
            }
        }
        // This loop adds nothing when the category list is empty, so the two branches never mix.
        for (Category category : categories) {
            if (keys.contains(category.imageUrl)) {
                result.add(category);
            }
        }
        return result;
    }

    private void show(List<Category> categories) {
        FavouritesPostsController postsController = fragment.postsController;
        if (categories.isEmpty()) {
            // The last favourite went: the list's own load stops, so it cannot cover the empty
            // state, and onResume has no category to reload.
            if (postsController != null && postsController.loadSubscription != null) {
                postsController.loadSubscription.dispose();
                postsController.selectedCategory = null;
            }
            ViewVisibility.hide(tabLayout);
            fragment.showEmpty();
        } else if (!categories.equals(shown)) {
            // New tabs select their first one, which loads its favourites; the same tabs keep the
            // list, which follows the table by itself.
            ViewVisibility.show(tabLayout);
            tabLayout.setCategories(categories);
        }
        // shown is updated even when the list is empty. After an empty spell, the next non-empty
        // list therefore always differs and rebuilds the tabs.
        shown = categories;
    }
}
