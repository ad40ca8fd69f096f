/*
 * Replaces the posts shown by DownloadedPostsController with one filtered list of downloads, then
 * swaps the state view for the posts list and scrolls to the top. It runs on the main thread,
 * where CategorySelectedListener delivers results.
 */
package downloaded;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.catalog.Download;
import app.ui.binding.DownloadedBinding;

import com.cydedor.fullfeature.ui.view.StateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewVisibility;

import java.util.List;

public final class DownloadsListUpdater extends Lambda<Unit> implements Function1<List<Download>, Unit> {
    public final DownloadedPostsController owner;

    public DownloadsListUpdater(DownloadedPostsController downloadedPostsController) {
        super(1);
        this.owner = downloadedPostsController;
    }

    @Override
    public final Unit invoke(List<Download> list) {
        // Clearing first makes each emission a full replacement, not an append.
        this.owner.posts.clear();
        this.owner.getClass();
        Intrinsics.e("downloads", list);
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Download download = (Download) obj;
            // Posts keep the order of the downloads list.
            this.owner.posts.add(download.post);
            int remainder = i2 % 5;
            i2 = i3;
        }
        // notifyDataSetChanged redraws every row, since the list may have changed completely.
        this.owner.adapter.notifyDataSetChanged();
        ViewBinding binding = this.owner.fragment.binding;
        Intrinsics.c(binding);
        StateView stateView = ((DownloadedBinding) binding).svState;
        Intrinsics.e("ui.svState", stateView);
        // The state view is hidden even when the list is empty, so an empty category shows an
        // empty list, not a message.
        ViewVisibility.hide(stateView);
        ViewBinding binding2 = this.owner.fragment.binding;
        Intrinsics.c(binding2);
        RecyclerView recyclerView = ((DownloadedBinding) binding2).rvPosts;
        Intrinsics.e("ui.rvPosts", recyclerView);
        ViewVisibility.show(recyclerView);
        // Scrolling to 0 restarts a new category at its first post instead of the old scroll
        // offset.
        this.owner.layoutManager.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
