/*
 * Loads the home screen's categories with their posts and shows them in the fragment's category
 * list or in its state view. load hides the list and shows a loading state, then builds an RxJava
 * chain: it fetches categories from CategoryRegistry, loads each category's posts through
 * CategoryDetailLoader, reorders them with OrderCategories and switches to the main thread.
 * ShowCategories then shows either a no-data state or the filled list, and ShowError shows an
 * error state. Both states offer a refresh that calls load again. The subscription is added to the
 * CompositeDisposable passed in, so disposing that container stops a pending load.
 */
package app.home.categories;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoryRegistry;
import app.browse.ConsumerAdapter;
import app.browse.ResultAdapter;
import app.browse.LikeStatusLogger;

import app.catalog.Category;

import app.ui.binding.FragmentHomeBinding;

import views.ViewVisibility;

import kotlin.jvm.functions.Function1;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;
import com.cydedor.fullfeature.ui.view.StateView;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public final class HomeCategoriesController {
    public final FragmentHome fragment;
    /**
     * Each call to load adds one more subscription here. Repeated refreshes therefore add up until
     * the container is cleared or disposed.
     */
    public CompositeDisposable presenter;

    // Removes and returns the first category whose imageUrl equals name, or null if none matches.
    public static final Category takeCategory(HomeCategoriesController homeCategoriesController, ArrayList arrayList, String name) {
        homeCategoriesController.getClass();
        Iterator iterator = arrayList.iterator();
        Category category;
        do {
            if (!iterator.hasNext()) {
                category = null;
                break;
            }
            category = (Category) iterator.next();
        } while (!dc.i_2.a(category.imageUrl, name));
        // The loop leaves category null when nothing matches, and then nothing is removed.
        if (category != null) {
            arrayList.remove(category);
        }
        return category;
    }

    /**
     * Also called by RetryLoadAction and RetryErrorAction. Each call starts a new subscription
     * next to any earlier ones in presenter.
     */
    public final void load() {
        final FragmentHome fragment = this.fragment;
        ViewBinding viewBinding = fragment.binding;
        dc.i_2.c(viewBinding);
        RecyclerView ui = ((FragmentHomeBinding) viewBinding).rvCategories;
        dc.i_2.e("ui.rvCategories", ui);
        ViewVisibility.hide(ui);
        ViewBinding viewBinding2 = fragment.binding;
        dc.i_2.c(viewBinding2);
        StateView stateView = ((FragmentHomeBinding) viewBinding2).svState;
        dc.i_2.e("ui.svState", stateView);
        StateView.show(stateView, true, R.string.loading, 0, null, 26);
        LikeStatusLogger registry = CategoryRegistry.lock;
        // Each category's posts are loaded on the io scheduler, away from the UI thread.
        Observable categories = registry.getCategories().observeOn(Schedulers.io());
        CategoryDetailLoader categoryDetailLoader = CategoryDetailLoader.INSTANCE;
        // Each list the registry emits becomes one list of categories whose posts have been
        // loaded.
        Observable detail = categories.flatMap(new ResultAdapter(1, categoryDetailLoader));
        // Puts the known categories first in a fixed order, followed by the remaining ones.
        final class OrderCategories extends Lambda implements Function1 {
            public OrderCategories() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List<Category> list = (List<Category>) obj;
                dc.i_2.e("categories", list);
                // The list is copied so that takeCategory can remove matches without changing the
                // incoming list.
                ArrayList arrayList = new ArrayList(list);
                ArrayList result = new ArrayList();
                // Example: input [skins, maps, other] gives [maps, skins, other]. No mods,
                // texture-packs, shaders or seeds exist to take, maps and skins are taken in that
                // fixed order, and other is appended last.
                Category mods = takeCategory(HomeCategoriesController.this, arrayList, "mods");
                if (mods != null) {
                    result.add(mods);
                }
                Category maps = takeCategory(HomeCategoriesController.this, arrayList, "maps");
                if (maps != null) {
                    result.add(maps);
                }
                Category texturePacks = takeCategory(HomeCategoriesController.this, arrayList, "texture-packs");
                if (texturePacks != null) {
                    result.add(texturePacks);
                }
                Category shaders = takeCategory(HomeCategoriesController.this, arrayList, "shaders");
                if (shaders != null) {
                    result.add(shaders);
                }
                Category seeds = takeCategory(HomeCategoriesController.this, arrayList, "seeds");
                if (seeds != null) {
                    result.add(seeds);
                }
                Category skins = takeCategory(HomeCategoriesController.this, arrayList, "skins");
                if (skins != null) {
                    result.add(skins);
                }
                // Leftover categories keep the order they arrived in.
                for (Category category : (ArrayList<Category>) arrayList) {
                    result.add(category);
                }
                return result;
            }
        }
        OrderCategories orderCategories = new OrderCategories();
        // Kind 0 makes FunctionAdapter cast the result to ArrayList, which is the type
        // ShowCategories expects.
        FunctionAdapter functionAdapter = new FunctionAdapter(0, orderCategories);
        detail.getClass();
        Observable observableFallback = detail.map(functionAdapter);
        // Results are delivered on the main thread, so the view updates below run there.
        Observable schedule = observableFallback.observeOn(AndroidSchedulers.mainThread());
        final class ShowCategories extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ArrayList arrayList = (ArrayList) obj;
                dc.i_2.e("categories", arrayList);
                Iterator iterator = arrayList.iterator();
                // Stays 1 only when no category has any posts, and also when the list is empty, so
                // both cases show the no-data state.
                int allCategoriesEmpty = 1;
                while (iterator.hasNext()) {
                    Category category = (Category) iterator.next();
                    if (category.posts.size() > 0) {
                        allCategoriesEmpty = 0;
                    }
                }
                // The no-data state carries a refresh action that runs load again.
                if (allCategoriesEmpty == 1) {
                    FragmentHome fragment = HomeCategoriesController.this.fragment;
                    ViewBinding viewBinding = fragment.binding;
                    dc.i_2.c(viewBinding);
                    RecyclerView categories = ((FragmentHomeBinding) viewBinding).rvCategories;
                    dc.i_2.e("ui.rvCategories", categories);
                    ViewVisibility.hide(categories);
                    ViewBinding viewBinding2 = fragment.binding;
                    dc.i_2.c(viewBinding2);
                    StateView stateView = ((FragmentHomeBinding) viewBinding2).svState;
                    dc.i_2.e("ui.svState", stateView);
                    StateView.show(stateView, false, R.string.no_data, R.string.refresh, new RetryLoadAction(fragment), 3);
                } else {
                    FragmentHome fragment = HomeCategoriesController.this.fragment;
                    fragment.getClass();
                    ViewBinding viewBinding = fragment.binding;
                    dc.i_2.c(viewBinding);
                    StateView stateView = ((FragmentHomeBinding) viewBinding).svState;
                    dc.i_2.e("ui.svState", stateView);
                    ViewVisibility.hide(stateView);
                    ViewBinding viewBinding2 = fragment.binding;
                    dc.i_2.c(viewBinding2);
                    RecyclerView rvCategories = ((FragmentHomeBinding) viewBinding2).rvCategories;
                    dc.i_2.e("ui.rvCategories", rvCategories);
                    ViewVisibility.show(rvCategories);
                    // With no panel, the list view is still shown but its data is left unchanged.
                    HomeCategoryPanel categoryPanel = fragment.categoryPanel;
                    if (categoryPanel != null) {
                        // The whole list is replaced and every row is redrawn. The class-level
                        // SuppressLint covers this notifyDataSetChanged call.
                        categoryPanel.categoryAdapter.categories.clear();
                        categoryPanel.categoryAdapter.categories.addAll(arrayList);
                        categoryPanel.categoryAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }

            public ShowCategories() {
                super(1);
            }
        }
        ShowCategories showCategories = new ShowCategories();
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(2, showCategories);
        final class ShowError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                // An error from any step of the chain ends here and ends the subscription.
                // Recovery needs the refresh action to start a new load.
                FragmentHome fragment = HomeCategoriesController.this.fragment;
                ViewBinding viewBinding = fragment.binding;
                dc.i_2.c(viewBinding);
                RecyclerView categories = ((FragmentHomeBinding) viewBinding).rvCategories;
                dc.i_2.e("ui.rvCategories", categories);
                ViewVisibility.hide(categories);
                ViewBinding viewBinding2 = fragment.binding;
                dc.i_2.c(viewBinding2);
                StateView stateView = ((FragmentHomeBinding) viewBinding2).svState;
                dc.i_2.e("ui.svState", stateView);
                StateView.show(stateView, false, R.string.error, R.string.refresh, new RetryErrorAction(fragment), 3);
                return Unit.INSTANCE;
            }

            public ShowError() {
                super(1);
            }
        }
        ShowError showError = new ShowError();
        // The first consumer receives the ordered list and the second receives any error.
        Disposable callbackObserver = schedule.subscribe(consumerAdapter, new ConsumerAdapter(2, showError));
        CompositeDisposable compositeDisposable = this.presenter;
        compositeDisposable.add(callbackObserver);
    }

    /**
     * The disposable container comes from the caller, so its lifetime is controlled outside this
     * class.
     */
    public HomeCategoriesController(FragmentHome fragment, CompositeDisposable compositeDisposable) {
        dc.i_2.f("fragment", fragment);
        this.fragment = fragment;
        this.presenter = compositeDisposable;
    }
}
