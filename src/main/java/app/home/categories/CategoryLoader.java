/*
 * Loads the posts of one category and emits that same category with its posts field filled. It
 * first resets posts to an empty list and looks up the CategoryPosts for the category's imageUrl.
 * From a single seed value it then calls loadMoreIfNeeded twice in sequence, through
 * PageCountMapper and PageCountFilter, passes the result through PostListToObservable, and
 * collects the posts into one list with ListToSingleMapper. SetCategoriesAction stores each list
 * that arrives on the category, and ReturnCategory turns that emission back into the category
 * itself.
 */
package app.home.categories;

import app.browse.CallableAdapter;
import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.FirebaseAdapter;
import app.browse.LikeStatusLogger;
import app.browse.ResultAdapter;
import app.browse.PostAdapter;

import app.catalog.Category;
import app.catalog.Post;

import downloaded.FunctionWrapper;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CategoryLoader extends Lambda implements Function1 {
    public static final CategoryLoader INSTANCE = new CategoryLoader();

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        ArrayList<Post> list = new ArrayList<Post>();
        category.getClass();
        // The reset means a chain that emits nothing leaves an empty list and no earlier posts. It
        // also keeps posts non-null for the posts.size() check in HomeCategoriesController.
        category.posts = list;
        LikeStatusLogger category2 = CategoryRegistry.lock;
        // The category's imageUrl is the lookup key. HomeCategoriesController matches the same
        // field against names such as "mods".
        CategoryPosts categoryPosts = CategoryRegistry.getCategory(category.imageUrl);
        // The value 0 only starts the chain, because PageCountMapper ignores its input.
        Observable observable = Observable.just(0);
        PageCountMapper pageCountMapper = new PageCountMapper(categoryPosts);
        Observable observable2 = observable.flatMap(new ResultAdapter(1, pageCountMapper));
        PageCountFilter pageCountFilter = new PageCountFilter(categoryPosts);
        Observable observable3 = observable2.flatMap(new ResultAdapter(1, pageCountFilter));
        PostListToObservable postListToObservable = new PostListToObservable(categoryPosts);
        Observable observable4 = observable3.flatMap(new PostAdapter(2, postListToObservable));
        ListToSingleMapper listToSingleMapper = ListToSingleMapper.INSTANCE;
        Observable observable5 = observable4.flatMap(new FirebaseAdapter(2, listToSingleMapper));
        tb.n_2 comparator = tb.n_2.a;
        observable5.getClass();
        // A failed load gives the empty list, so one category's error leaves the others shown.
        Observable sortedObservable = observable5.onErrorReturnItem(comparator);
        SetCategoriesAction setCategoriesAction = new SetCategoriesAction(category);
        CallableAdapter callableAdapter = new CallableAdapter(2, setCategoriesAction);
        // Stores the list on the category as each result passes.
        Observable observableDoOnEach = sortedObservable.doOnNext(callableAdapter);
        ReturnCategory returnCategory = new ReturnCategory(category);
        FunctionWrapper constantAdapter = new FunctionWrapper(1, returnCategory);
        // Each emitted list is replaced by the category itself, so callers receive categories and
        // not post lists.
        return observableDoOnEach.map(constantAdapter);
    }

    public CategoryLoader() {
        super(1);
    }
}
