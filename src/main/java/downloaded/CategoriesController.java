/*
 * Drives the category tabs and the category-filtered list of downloaded posts. The constructor
 * fetches categories from CategoryRegistry; success or failure both end in updateCategories. That
 * method reads every download from the app database and narrows the categories to those with
 * downloads via DownloadsFilter, then CategoriesUiUpdater fills or hides the tabs. Picking a tab
 * runs CategorySelectedListener, which restarts the posts stream of the fragment's
 * DownloadedPostsController. That stream filters by category through DownloadCategoryMapper and
 * renders through DownloadsListUpdater. Database reads run on the io scheduler and results come
 * back on the Android main thread, because the handlers touch views.
 */
package downloaded;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.browse.CategoryRegistry;
import app.browse.ConsumerAdapter;
import app.browse.FirebaseAdapter;
import app.browse.ListAdapter;
import app.catalog.Category;

import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewVisibility;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@SuppressLint({"NotifyDataSetChanged"})
public final class CategoriesController extends RecyclerView.OnScrollListener {
    // Static, so the last picked category outlives this controller and is shared by every
    // instance; PostClickListener reads it when a post is opened.
    public static Category selectedCategory;
    public final FragmentDownloaded fragment;
    public final TabLayoutCategories tabLayout;
    // Supplied by the caller, who owns its lifetime; disposing it cancels the category fetch and
    // the category stream subscribed in updateCategories.
    public final CompositeDisposable subscription;

    // Reloads the downloaded posts of the category picked in the tab layout.
    final class CategorySelectedListener extends Lambda implements Function1 {
        CategorySelectedListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Category category = (Category) obj;
            Intrinsics.f("category", category);
            CategoriesController.selectedCategory = category;
            FragmentDownloaded fragmentDownloaded = CategoriesController.this.fragment;
            fragmentDownloaded.getClass();
            DownloadedPostsController downloadedPostsController = fragmentDownloaded.postsController;
            // With no posts controller, only the static selection changes and no list is loaded.
            if (downloadedPostsController != null) {
                // Set before subscribing, because SelectedCategoryMatcher reads this field for
                // each download as the stream runs.
                downloadedPostsController.category = category;
                downloadedPostsController.fragment.showLoading();
                // Cancelling the previous load first stops an earlier category's stream from
                // overwriting the list after the new one has rendered.
                Disposable h = downloadedPostsController.loadSubscription;
                if (h != null) {
                    h.dispose();
                }
                // The database singleton is built lazily on first use; updateCategories repeats
                // the same check, so whichever runs first creates it.
                if (AppDatabase.instance == null) {
                    App.AppHelpers c2 = App.helpers;
                    RoomDatabase.Builder builder = Room.databaseBuilder(App.AppHelpers.getApp(), AppDatabase.class, "APP_DATABASE");
                    builder.allowMainThreadQueries();
                    AppDatabase.instance = (AppDatabase) builder.build();
                }
                AppDatabase appDatabase = AppDatabase.instance;
                Intrinsics.c(appDatabase);
                Observable source = appDatabase.downloadDao().observeAll().subscribeOn(Schedulers.io());
                DownloadCategoryMapper mapper = new DownloadCategoryMapper(downloadedPostsController);
                // flatMap turns each emitted list of all downloads into one list holding only the
                // selected category's posts, each once.
                Observable observable = source.flatMap(new PredicateWrapper(mapper)).observeOn(AndroidSchedulers.mainThread());
                DownloadsListUpdater updater = new DownloadsListUpdater(downloadedPostsController);
                ConsumerWrapperAlt onNext = new ConsumerWrapperAlt(0, updater);
                StackTraceErrorHandler errorHandler = new StackTraceErrorHandler(downloadedPostsController);
                ConsumerWrapperSecond onError = new ConsumerWrapperSecond(0, errorHandler);
                Disposable observer = observable.subscribe(onNext, onError);
                // Added to the controller's composite for teardown and kept in loadSubscription so
                // the next selection can cancel it.
                downloadedPostsController.disposables.add(observer);
                downloadedPostsController.loadSubscription = observer;
            }
            return Unit.INSTANCE;
        }
    }

    public CategoriesController(FragmentDownloaded fragmentDownloaded, TabLayoutCategories tabLayoutCategories, CompositeDisposable compositeDisposable) {
        Intrinsics.f("fragment", fragmentDownloaded);
        this.fragment = fragmentDownloaded;
        this.tabLayout = tabLayoutCategories;
        this.subscription = compositeDisposable;
        // The tabs stay hidden until CategoriesUiUpdater receives a non-empty category list.
        ViewVisibility.hide(tabLayoutCategories);
        tabLayoutCategories.setOnCategorySelectedListener(new CategorySelectedListener());
        fragmentDownloaded.showLoading();
        Observable categories = CategoryRegistry.lock.getCategories();
        ConsumerAdapter onNext = new ConsumerAdapter(1, new CategoriesLoadedHandler(this));
        // On failure the fallback still calls updateCategories, so the screen leaves the loading
        // state either way.
        FirebaseAdapter onError = new FirebaseAdapter(1, new EmptyCategoriesFallback(this));
        Disposable observer = categories.subscribe(onNext, onError);
        compositeDisposable.add(observer);
    }

    public static final void updateCategories(CategoriesController categoriesController, List list) {
        categoriesController.getClass();
        if (AppDatabase.instance == null) {
            App.AppHelpers c2 = App.helpers;
            RoomDatabase.Builder builder = Room.databaseBuilder(App.AppHelpers.getApp(), AppDatabase.class, "APP_DATABASE");
            builder.allowMainThreadQueries();
            AppDatabase.instance = (AppDatabase) builder.build();
        }
        AppDatabase appDatabase = AppDatabase.instance;
        Intrinsics.c(appDatabase);
        Observable source = appDatabase.downloadDao().observeAll();
        ListAdapter mapping = new ListAdapter(1, new DownloadsFilter(categoriesController, list));
        source.getClass();
        // The DownloadsFilter mapping runs on the io scheduler; results are delivered on the main
        // thread for the view updates.
        Observable observable = source.map(mapping).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        FunctionWrapper onNext = new FunctionWrapper(0, new CategoriesUiUpdater(categoriesController));
        ConsumerWrapper onError = new ConsumerWrapper(0, new CategoryErrorHandler(categoriesController));
        Disposable observer = observable.subscribe(onNext, onError);
        categoriesController.subscription.add(observer);
    }
}
