/*
 * Loads the posts of each subcategory of a category on the RxJava io scheduler and shows the
 * outcome in ActivityCategory. refresh hides the list and shows a loading state. It then takes the
 * subcategories from PresetRegistry or from the category and runs a chain of helper functions for
 * each one. That chain fetches posts, stamps them with the category's image URL and stores them on
 * the subcategory. The subcategories are collected, sorted by id and handed to the main thread,
 * where a no-data state, an error state or the filled list plus a Tags row is shown.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;
import com.cydedor.fullfeature.ui.view.StateView;

import binding.CategoryBinding;
import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.ConsumerAdapter;
import app.browse.FunctionAdapter;
import app.browse.ListAdapter;
import app.browse.ResultAdapter;
import app.browse.RxAdapter;
import app.browse.ValueAdapter;
import app.catalog.Category;
import app.catalog.Post;
import app.catalog.Subcategory;
import presets.PresetRegistry;
import views.ViewVisibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the posts of every subcategory of a category and shows them in the activity.
 */
@SuppressLint("NotifyDataSetChanged")
public final class CategoryLoader {

    public final ActivityCategory activity;
    public final Category category;
    /**
     * Every refresh adds its subscription here and nothing in this class clears it, so disposing
     * this composite is what stops loads still in flight from reaching the views.
     */
    public CompositeDisposable uiDisposable;

    public CategoryLoader(ActivityCategory activity, Category category, CompositeDisposable uiDisposable) {
        dc.i_2.f("activity", activity);
        dc.i_2.f("uiDisposable", uiDisposable);
        this.activity = activity;
        // category is read on each refresh for imageUrl and subcategories, and later by
        // ItemAddFunction, so it has to be non-null by the time refresh runs.
        this.category = category;
        this.uiDisposable = uiDisposable;
    }

    /**
     * Touches views before any scheduling, so it has to be called on the main thread; each call
     * starts an independent load and first resets the screen to the loading state.
     */
    public final void refresh() {
        Log.d("develop", "CtrlLoader: refresh: key = " + category.imageUrl);
        CategoryBinding binding = activity.ui;
        // If the activity's ui binding is still null, the method stops here by calling dc.i_2.m
        // and then throwing; the same guard repeats before every later binding access.
        if (binding == null) {
            dc.i_2.m("ui");
            throw null;
        } RecyclerView rvSubcategories = binding.rvSubcategories;
        dc.i_2.e("ui.rvSubcategories", rvSubcategories);
        // The list is hidden and the loading text shown before any work is queued, so rows from an
        // earlier load are not visible while this one runs.
        ViewVisibility.hide(rvSubcategories);
        CategoryBinding binding2 = activity.ui;
        if (binding2 == null) {
            dc.i_2.m("ui");
            throw null;
        } StateView stateView = binding2.svState;
        dc.i_2.e("ui.svState", stateView);
        StateView.show(stateView, true, R.string.loading, 0, null, 26);

        // Looked up by imageUrl; both a null result and an empty collection fall through to
        // category.subcategories on the next line.
        Collection preset = PresetRegistry.presets.get(category.imageUrl);
        Log.d("develop", "CtrlLoader: refresh: preset = " + preset);
        // Without a preset the category's own subcategories are loaded
        Collection postponedUpdate = preset != null && !preset.isEmpty() ? preset : category.subcategories;

        // fromIterable emits on the subscribing thread and observeOn moves each subcategory and
        // its whole load chain to io; an empty collection emits nothing, toList then yields an
        // empty list, and the no-data state is shown.
        Observable source = Observable.fromIterable(postponedUpdate).observeOn(Schedulers.io());

        // For one subcategory, builds an Observable that emits that subcategory once its posts are
        // stored. Errors inside this chain become the tb.n_2.a item, so one failing source does
        // not end the refresh. An exception from getCategory, which runs outside the chain, does
        // reach the error handler.
        final class SubcategoryLoadFunction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Subcategory subcategory = (Subcategory) obj;
                Log.d("develop", "CtrlLoader: refresh: subcategory = " + subcategory);
                // Cleared first so the subcategory holds no posts from an earlier refresh until
                // the chain below assigns the loaded list.
                subcategory.posts = new ArrayList<Post>();

                // A null postRef becomes "?" before the registry lookup, so getCategory always
                // receives a non-null key.
                String hint = subcategory.postRef;
                if (hint == null)
                    hint = "?";

                CategoryPosts categoryPosts = CategoryRegistry.getCategory(hint);

                // The single 0 only triggers the chain; both following steps call loadMoreIfNeeded
                // on the same entry, and SecondSourceFunction casts what it receives to Integer,
                // so the first step has to emit Integer values.
                Observable start = Observable.just(0);
                Observable first = start.flatMap(new ResultAdapter(1, new SourceValueFunction(categoryPosts)));
                Observable second = first.flatMap(new ResultAdapter(1, new SecondSourceFunction(categoryPosts)));
                // Each Integer becomes a Maybe through PostsMapper; an empty Maybe emits nothing,
                // so no list is assigned and this subcategory drops out of the collected result.
                Observable mapped = second.flatMapMaybe(it -> new PostsMapper(categoryPosts).invoke((Integer) it));
                // LoadPipelineFunction sets each post's icon to the category's imageUrl and
                // re-emits the posts as one list.
                Observable loaded = mapped.flatMap(new ConsumerAdapter(1, new LoadPipelineFunction(CategoryLoader.this)));
                List emptyList = tb.n_2.a;
                Observable collected = loaded.onErrorReturnItem(emptyList);
                // The stored list becomes the subcategory's posts as a side effect; the map after
                // it then emits the subcategory itself in place of the list.
                IndexedConsumer assignPosts = new IndexedConsumer(0, new SubcategoryAssignFunction(subcategory));
                Observable assigned = collected.doOnNext(assignPosts);
                return assigned.map(new RxAdapter(1, new SubcategoryReturnFunction(subcategory)));
            }

            public SubcategoryLoadFunction() {
                super(1);
            }
        }
        SubcategoryLoadFunction loadFunction = new SubcategoryLoadFunction();
        // flatMap merges the per-subcategory results in the order they arrive, which can differ
        // from the input order; toList emits once, after every chain has completed.
        Observable single = source.flatMap(new ResultAdapter(1, loadFunction)).toList().toObservable();

        ListAdapter sortAdapter = new ListAdapter(1, CategorySortFunction.instance);
        // The sort by id runs before the hop to the main thread, where the views are changed.
        Observable subscribeWith = single.map(sortAdapter).observeOn(AndroidSchedulers.mainThread());

        // Runs on the main thread with the sorted list. The screen counts as empty when no
        // subcategory has a post, for example an empty list or three subcategories with 0 posts
        // each. In that case a no-data state with a refresh action is shown. Otherwise the list is
        // shown with the loaded subcategories and a trailing Tags row.
        final class SubcategoriesResultFunction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                List subcategories = (List) obj;
                dc.i_2.e("subcategories", subcategories);
                boolean isEmpty = true;
                Iterator iterator = subcategories.iterator();
                while (iterator.hasNext()) {
                    if (((Subcategory) iterator.next()).posts.size() > 0) {
                        isEmpty = false;
                    }
                }
                if (isEmpty) {
                    ActivityCategory activityCategory = CategoryLoader.this.activity;
                    CategoryBinding categoryBinding = activityCategory.ui;
                    if (categoryBinding == null) {
                        dc.i_2.m("ui");
                        throw null;
                    }
                    RecyclerView recyclerView = categoryBinding.rvSubcategories;
                    dc.i_2.e("ui.rvSubcategories", recyclerView);
                    ViewVisibility.hide(recyclerView);
                    CategoryBinding categoryBinding2 = activityCategory.ui;
                    if (categoryBinding2 == null) {
                        dc.i_2.m("ui");
                        throw null;
                    }
                    StateView state = categoryBinding2.svState;
                    dc.i_2.e("ui.svState", state);
                    // The refresh action is a LoadControllerAction built from the activity; the
                    // list stays hidden behind this state.
                    StateView.show(state, false, R.string.no_data, R.string.refresh,
                            new LoadControllerAction(activityCategory), 3);
                } else {
                    ActivityCategory activityCategory = CategoryLoader.this.activity;
                    CategoryBinding categoryBinding = activityCategory.ui;
                    if (categoryBinding == null) {
                        dc.i_2.m("ui");
                        throw null;
                    }
                    StateView state = categoryBinding.svState;
                    dc.i_2.e("ui.svState", state);
                    ViewVisibility.hide(state);
                    CategoryBinding categoryBinding2 = activityCategory.ui;
                    if (categoryBinding2 == null) {
                        dc.i_2.m("ui");
                        throw null;
                    }
                    RecyclerView recyclerView = categoryBinding2.rvSubcategories;
                    dc.i_2.e("ui.rvSubcategories", recyclerView);
                    ViewVisibility.show(recyclerView);
                    // ctrlDisplay has to be set on the activity by now; a null value stops here
                    // with a throw, like the ui guard.
                    CategoryListController controller = activityCategory.ctrlDisplay;
                    if (controller == null) {
                        dc.i_2.m("ctrlDisplay");
                        throw null;
                    }
                    // Extra "Tags" row with one entry per subcategory of the displayed category
                    Subcategory tags = new Subcategory("Tags", -24567, "tags");
                    tags.posts = new ArrayList<>();
                    // Entries come from controller.dataSource.subcategories, not from the freshly
                    // loaded list. For example, id 5 with a null postRef gives Post("5", name, "",
                    // 8188).
                    for (Subcategory item : controller.dataSource.subcategories) {
                        String postRef = item.postRef;
                        tags.posts.add(new Post(String.valueOf(item.id), item.name, postRef == null ? "" : postRef, 8188));
                    }
                    // The adapter's list is replaced in place: it is cleared, refilled with the
                    // sorted subcategories and given Tags as the last row, and then
                    // notifyDataSetChanged rebinds every row.
                    controller.subcategoryAdapter.subcategories.clear();
                    controller.subcategoryAdapter.subcategories.addAll(subcategories);
                    controller.subcategoryAdapter.subcategories.add(tags);
                    controller.subcategoryAdapter.notifyDataSetChanged();
                }
                return sb.i_2.a;
            }

            public SubcategoriesResultFunction() {
                super(1);
            }
        }
        SubcategoriesResultFunction resultFunction = new SubcategoriesResultFunction();
        FunctionAdapter onSuccess = new FunctionAdapter(1, resultFunction);

        // Reached when the stream fails outside the per-subcategory error fallback, for example in
        // getCategory or the sort. It hides the list and shows an error state whose refresh action
        // is LoadControllerFallback.
        final class LoadErrorFunction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable e = (Throwable) obj;
                ActivityCategory activityCategory = CategoryLoader.this.activity;
                CategoryBinding categoryBinding = activityCategory.ui;
                if (categoryBinding == null) {
                    dc.i_2.m("ui");
                    throw null;
                }
                RecyclerView recyclerView = categoryBinding.rvSubcategories;
                dc.i_2.e("ui.rvSubcategories", recyclerView);
                ViewVisibility.hide(recyclerView);
                CategoryBinding categoryBinding2 = activityCategory.ui;
                if (categoryBinding2 == null) {
                    dc.i_2.m("ui");
                    throw null;
                }
                StateView state = categoryBinding2.svState;
                dc.i_2.e("ui.svState", state);
                StateView.show(state, false, R.string.error, R.string.refresh,
                        new LoadControllerFallback(activityCategory), 3);
                return sb.i_2.a;
            }

            public LoadErrorFunction() {
                super(1);
            }
        }
        LoadErrorFunction errorFunction = new LoadErrorFunction();
        ListAdapter onError = new ListAdapter(1, errorFunction);

        // onSuccess gets the single sorted list from toList; onError runs instead if the outer
        // stream fails.
        Disposable subscribe = subscribeWith.subscribe(onSuccess, onError);

        this.uiDisposable.add(subscribe);
    }
}
