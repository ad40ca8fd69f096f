/*
 * Filter for DownloadCategoryMapper: decides whether a download belongs to the posts controller's
 * current category, comparing the post's iconPath with the category's imageUrl through
 * Intrinsics.a.
 */
package downloaded;

import app.catalog.Category;
import app.catalog.Download;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedCategoryMatcher extends Lambda<Boolean> implements Function1<Download, Boolean> {
    public final DownloadedPostsController owner;

    public SelectedCategoryMatcher(DownloadedPostsController downloadedPostsController) {
        super(1);
        this.owner = downloadedPostsController;
    }

    @Override
    public final Boolean invoke(Download download) {
        String str = download.post.iconPath;
        // The category is read at call time, so a change made before subscribing is seen; with no
        // category, null is passed as the second argument.
        Category category = this.owner.category;
        return Boolean.valueOf(Intrinsics.a(str, category != null ? category.imageUrl : null));
    }
}
