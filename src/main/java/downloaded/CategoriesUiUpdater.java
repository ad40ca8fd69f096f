/*
 * Renders the category list produced by DownloadsFilter. An empty list means there is nothing to
 * tab, so it hides the tabs and the posts list and shows the empty-state message. Otherwise it
 * shows the tabs and gives them the categories.
 */
package downloaded;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.catalog.Category;
import app.ui.binding.DownloadedBinding;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.cydedor.fullfeature.ui.view.StateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewVisibility;

import java.util.List;

public final class CategoriesUiUpdater extends Lambda<Unit> implements Function1<List<Category>, Unit> {
    public final CategoriesController controller;

    public CategoriesUiUpdater(CategoriesController categoriesController) {
        super(1);
        this.controller = categoriesController;
    }

    @Override
    public final Unit invoke(List<Category> list) {
        // Empty happens when no download lines up with any fetched category, or when there are no
        // downloads.
        if (list.isEmpty()) {
            ViewVisibility.hide(this.controller.tabLayout);
            FragmentDownloaded fragmentDownloaded = this.controller.fragment;
            ViewBinding binding = fragmentDownloaded.binding;
            // The fragment's binding must still exist, which holds only while its view is alive;
            // both view lookups read it again.
            Intrinsics.c(binding);
            RecyclerView recyclerView = ((DownloadedBinding) binding).rvPosts;
            Intrinsics.e("ui.rvPosts", recyclerView);
            ViewVisibility.hide(recyclerView);
            ViewBinding binding2 = fragmentDownloaded.binding;
            Intrinsics.c(binding2);
            StateView stateView = ((DownloadedBinding) binding2).svState;
            Intrinsics.e("ui.svState", stateView);
            // Uses the favourites-empty string resource for the state message.
            StateView.show(stateView, false, R.string.fr_favourites_empty, 0, null, 27);
        } else {
            ViewVisibility.show(this.controller.tabLayout);
            // The tab layout receives the categories in DownloadsFilter's output order.
            this.controller.tabLayout.setCategories(list);
        }
        return Unit.INSTANCE;
    }
}
