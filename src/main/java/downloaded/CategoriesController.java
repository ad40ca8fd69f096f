package downloaded;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.browse.CategoryRegistry;
import app.browse.ConsumerAdapter;
import app.browse.FirebaseAdapter;
import app.browse.PostAdapter;
import app.catalog.Category;

import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.data.src.database.AppDatabase;
import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewVisibility;

import java.util.List;

@SuppressLint({"NotifyDataSetChanged"})
public final class CategoriesController extends RecyclerView.q_2 {
    // Static, so the selection outlives this controller. PostClickListener reads it when a post is
    // opened.
    public static Category selectedCategory;
    public final FragmentDownloaded fragment;
    public final TabLayoutCategories tabLayout;
    public final ab.b_2 subscription;

    // Reloads the downloaded posts of the category picked in the tab layout.
    final class CategorySelectedListener extends Lambda implements Function1 {
        CategorySelectedListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Category category = (Category) obj;
            Intrinsics.f("category", category);
            // Recorded before any reload, so a post click made while loading already sees the new
            // category.
            CategoriesController.selectedCategory = category;
            FragmentDownloaded fragmentDownloaded = CategoriesController.this.fragment;
            fragmentDownloaded.getClass();
            DownloadedPostsController downloadedPostsController = fragmentDownloaded.postsController;
            // Without a posts controller, only the selection is recorded and nothing is reloaded.
            if (downloadedPostsController != null) {
                downloadedPostsController.category = category;
                downloadedPostsController.fragment.showLoading();
                gb.d h = downloadedPostsController.loadSubscription;
                if (h != null) {
                    db.a_2.a(h);
                }
                // updateCategories builds the database the same way under the same name. Keep both
                // in sync so they share one instance.
                if (AppDatabase.instance == null) {
                    App.AppHelpers c2 = App.helpers;
                    RoomDatabase.Builder builder = Room.databaseBuilder(App.AppHelpers.getApp(), AppDatabase.class, "APP_DATABASE");
                    builder.h = true;
                    AppDatabase.instance = (AppDatabase) builder.b();
                }
                AppDatabase appDatabase = AppDatabase.instance;
                Intrinsics.c(appDatabase);
                za.f_2 source = appDatabase.downloadDao().getAll().k(pb.a_2.c);
                // The mapper reads downloadedPostsController.category when it runs, so the
                // category must be assigned first, as done above.
                DownloadCategoryMapper mapper = new DownloadCategoryMapper(downloadedPostsController);
                za.f_2 observable = source.e(new PredicateWrapper(mapper)).h(ya.b_2.a());
                DownloadsListUpdater updater = new DownloadsListUpdater(downloadedPostsController);
                ConsumerWrapperAlt onNext = new ConsumerWrapperAlt(0, updater);
                StackTraceErrorHandler errorHandler = new StackTraceErrorHandler(downloadedPostsController);
                ConsumerWrapperSecond onError = new ConsumerWrapperSecond(0, errorHandler);
                eb.a_2.b_2 onComplete = eb.a_2.b;
                gb.d observer = new gb.d<>(onNext, onError, onComplete);
                observable.b(observer);
                // Kept both in the disposables and as loadSubscription, so the next selection can
                // find this load.
                downloadedPostsController.disposables.d(observer);
                downloadedPostsController.loadSubscription = observer;
            }
            return Unit.a;
        }
    }

    public CategoriesController(FragmentDownloaded fragmentDownloaded, TabLayoutCategories tabLayoutCategories, ab.b_2 compositeDisposable) {
        Intrinsics.f("fragment", fragmentDownloaded);
        this.fragment = fragmentDownloaded;
        this.tabLayout = tabLayoutCategories;
        this.subscription = compositeDisposable;
        // The tabs stay hidden until CategoriesUiUpdater receives a non-empty list.
        ViewVisibility.hide(tabLayoutCategories);
        tabLayoutCategories.setOnCategorySelectedListener(new CategorySelectedListener());
        fragmentDownloaded.showLoading();
        za.f_2 categories = CategoryRegistry.lock.loadCategories();
        ConsumerAdapter onNext = new ConsumerAdapter(1, new CategoriesLoadedHandler(this));
        // If the categories fail to load, EmptyCategoriesFallback still runs updateCategories, so
        // downloads are listed instead of showing an error.
        FirebaseAdapter onError = new FirebaseAdapter(1, new EmptyCategoriesFallback(this));
        eb.a_2.b_2 onComplete = eb.a_2.b;
        gb.d observer = new gb.d<>(onNext, onError, onComplete);
        categories.b(observer);
        compositeDisposable.d(observer);
    }

    // Matches stored downloads against the given categories and then shows the tabs or the empty
    // state. An empty list makes DownloadsFilter build categories from icon paths.
    public static final void updateCategories(CategoriesController categoriesController, List list) {
        categoriesController.getClass();
        if (AppDatabase.instance == null) {
            App.AppHelpers c2 = App.helpers;
            RoomDatabase.Builder builder = Room.databaseBuilder(App.AppHelpers.getApp(), AppDatabase.class, "APP_DATABASE");
            builder.h = true;
            AppDatabase.instance = (AppDatabase) builder.b();
        }
        AppDatabase appDatabase = AppDatabase.instance;
        Intrinsics.c(appDatabase);
        jb.j_2 source = appDatabase.downloadDao().getAll();
        PostAdapter mapping = new PostAdapter(1, new DownloadsFilter(categoriesController, list));
        source.getClass();
        za.f_2 observable = new jb.o_2<>(source, mapping).k(pb.a_2.c).h(ya.b_2.a());
        FunctionWrapper onNext = new FunctionWrapper(0, new CategoriesUiUpdater(categoriesController));
        ConsumerWrapper onError = new ConsumerWrapper(0, new CategoryErrorHandler(categoriesController));
        eb.a_2.b_2 onComplete = eb.a_2.b;
        gb.d observer = new gb.d<>(onNext, onError, onComplete);
        observable.b(observer);
        // The load is added to the shared disposable passed into the constructor.
        categoriesController.subscription.d(observer);
    }
}
