package downloaded;

import app.ads.AdManager;
import app.catalog.Category;
import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostClickListener extends Lambda implements Function1<Post, Unit> {
    public final FragmentDownloaded fragment;

    public PostClickListener(FragmentDownloaded fragmentDownloaded) {
        super(1);
        this.fragment = fragmentDownloaded;
    }

    @Override
    public final Unit invoke(Post post) {
        handle(post);
        return Unit.a;
    }

    public final void handle(Post post) {
        Category category;
        String name;
        Intrinsics.f("post", post);
        // The cover path takes the selected category's name. With no categories controller, no
        // selection or no name, it falls back to an empty string.
        if (this.fragment.categoriesController == null
                || (category = CategoriesController.selectedCategory) == null
                || (name = category.name) == null) {
            name = "";
        }
        post.setCoverPath(name);
        ActivityPost.Launcher.start(this.fragment.M(), post);
        // The interstitial is requested right after the post screen is started.
        AdManager.interstitial.show(this.fragment.M());
    }
}
