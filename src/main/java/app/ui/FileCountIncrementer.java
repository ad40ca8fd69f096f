/*
 * A callback that ignores its argument and raises the download count of the controller's file in
 * the shared category registry. For each category it scans posts and their files in iteration
 * order and increments the downloads string of the first file whose fileId matches. It then moves
 * on to the next category, so a file listed in several categories is counted once in each.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.LikeStatusLogger;

import app.catalog.Post;

import java.util.Iterator;
import java.util.Map;

public final class FileCountIncrementer extends Lambda implements Function1 {
    public final DownloadItemController controller;

    public FileCountIncrementer(DownloadItemController downloadItemController) {
        super(1);
        this.controller = downloadItemController;
    }

    @Override
    public final Object invoke(Object obj) {
        LikeStatusLogger likeStatusLogger = CategoryRegistry.lock;
        Map<String, CategoryPosts> map = CategoryRegistry.categories;
        // The id is read from the controller at call time, not at construction.
        String str = this.controller.postFile.fileId;
        dc.i_2.f("fileId", str);
        // Bumps the download counter of the first matching file in each category
        entries:
        for (Map.Entry<String, CategoryPosts> entry : map.entrySet()) {
            CategoryPosts categoryPosts = entry.getValue();
            categoryPosts.getClass();
            Iterator it = categoryPosts.posts.iterator();
            while (it.hasNext()) {
                for (Post.PostFile postFile : ((Post) it.next()).files) {
                    if (dc.i_2.a(postFile.fileId, str)) {
                        int i = 0;
                        try {
                            // A downloads value that does not parse as an int, including null,
                            // counts as 0, so "41" becomes "42" and "n/a" becomes "1".
                            int parseInt = Integer.parseInt(postFile.downloads);
                            i = parseInt;
                        } catch (Exception unused) {}
                        String valueOf = String.valueOf(i + 1);
                        dc.i_2.f("<set-?>", valueOf);
                        postFile.downloads = valueOf;
                        continue entries;
                    }
                }
            }
        }
        return sb.i_2.a;
    }
}
