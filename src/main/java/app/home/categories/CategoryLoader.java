package app.home.categories;

import app.browse.CallableAdapter;
import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.FilterAdapter;
import app.browse.FirebaseAdapter;
import app.browse.LikeStatusLogger;
import app.browse.MapperAdapter;
import app.browse.PostAdapter;

import app.catalog.Category;
import app.catalog.Post;

import app.functions.ConstantAdapter;

import functional.arity.Function1;

import dc.Lambda;

import java.util.ArrayList;

/**
 * Builds the chain that loads, sorts and attaches the posts for one category.
 */
public final class CategoryLoader extends Lambda implements Function1 {
    public static final CategoryLoader INSTANCE = new CategoryLoader();

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        ArrayList<Post> list = new ArrayList<Post>();
        // Resets posts first so a category whose load yields nothing ends up with an empty list.
        category.getClass();
        category.posts = list;
        LikeStatusLogger category2 = CategoryRegistry.lock;
        // Posts are looked up by the category's imageUrl, which is the same key used to order
        // categories on the home screen.
        CategoryPosts categoryPosts = CategoryRegistry.getCategory(category.imageUrl);
        // Starts from page 0; the mapper and filter ignore this value and use loadMoreIfNeeded.
        za.f_2 observable = za.f_2.g(0);
        PageCountMapper pageCountMapper = new PageCountMapper(categoryPosts);
        za.f_2 observable2 = observable.e(new MapperAdapter(1, pageCountMapper));
        PageCountFilter pageCountFilter = new PageCountFilter(categoryPosts);
        za.f_2 observable3 = observable2.e(new FilterAdapter(1, pageCountFilter));
        PostListToObservable postListToObservable = new PostListToObservable(categoryPosts);
        za.f_2 observable4 = observable3.e(new PostAdapter(2, postListToObservable));
        ListToSingleMapper listToSingleMapper = ListToSingleMapper.INSTANCE;
        za.f_2 observable5 = observable4.e(new FirebaseAdapter(2, listToSingleMapper));
        tb.n_2 comparator = tb.n_2.a;
        observable5.getClass();
        // Sorts the loaded list with comparator tb.n_2.a before it is stored.
        eb.a_2.e_2 sortBy = new eb.a_2.e_2<>(comparator);
        jb.q_2 sortedObservable = new jb.q_2<>(observable5, sortBy);
        SetCategoriesAction setCategoriesAction = new SetCategoriesAction(category);
        CallableAdapter callableAdapter = new CallableAdapter(2, setCategoriesAction);
        eb.a_2.c_2 action = eb.a_2.c;
        eb.a_2.b_2 action2 = eb.a_2.b;
        // Stores the sorted list on the category as each result passes.
        jb.f_2 observableDoOnEach = new jb.f_2<>(sortedObservable, callableAdapter, action, action2);
        ReturnCategory returnCategory = new ReturnCategory(category);
        ConstantAdapter constantAdapter = new ConstantAdapter(1, returnCategory);
        // Emits the category itself, now holding its posts, instead of the list.
        return new jb.o_2<>(observableDoOnEach, constantAdapter);
    }

    public CategoryLoader() {
        super(1);
    }
}
