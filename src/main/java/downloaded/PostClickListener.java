/*
 * Opens a tapped downloaded post in ActivityPost, first setting its cover path to the name of the
 * currently selected category.
 */
package downloaded;

import app.catalog.Category;
import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostClickListener extends Lambda<Unit> implements Function1<Post, Unit> {
    public final FragmentDownloaded fragment;

    public PostClickListener(FragmentDownloaded fragmentDownloaded) {
        super(1);
        this.fragment = fragmentDownloaded;
    }

    @Override
    public final Unit invoke(Post post) {
        handle(post);
        return Unit.INSTANCE;
    }

    public final void handle(Post post) {
        Category category;
        String name;
        Intrinsics.f("post", post);
        // Falls back to an empty name when the fragment has no categories controller, no category
        // has been picked yet, or the picked category has no name.
        if (this.fragment.categoriesController == null
                || (category = CategoriesController.selectedCategory) == null
                || (name = category.name) == null) {
            name = "";
        }
        // The post is changed in place, so the caller's Post object carries the new cover path
        // after the click.
        post.setCoverPath(name);
        // Launcher.start also shows the interstitial.
        ActivityPost.Launcher.start(this.fragment.requireActivity(), post);
    }
}
