/*
 * Handles a post picked in the home feed by stamping it with the selected category's name through
 * setCoverPath and then launching the post screen for it.
 */
package app.feed;

import com.cydedor.fullfeature.ui.activity.main.fragment.home_v1.FragmentHomeV1;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import app.ads.AdManager;
import app.catalog.Category;
import app.catalog.Post;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostSelectedCallback extends Lambda implements Function1 {
    public final FragmentHomeV1 fragment;

    public PostSelectedCallback(FragmentHomeV1 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        Intrinsics.f("post", post);
        // Falls back to the empty string when the fragment has no categories presenter, no
        // category is selected, or the category has no name; a selected category named Maps gives
        // Maps.
        String str = "";
        if (fragment.categoriesPresenter != null) {
            // selectedCategory is a static field of HomeV1Controller, so it is shared by every
            // controller instead of being read from this fragment's presenter.
            Category category = HomeV1Controller.selectedCategory;
            String str2 = str;
            if (category != null) {
                String str3 = category.name;
                str2 = str;
                if (str3 != null) {
                    str2 = str3;
                }
            }
            str = str2;
        }
        post.setCoverPath(str);
        int i = ActivityPost.NO_FLAGS;
        // Launcher.start also shows the interstitial.
        ActivityPost.Launcher.start(fragment.requireActivity(), post);
        return Unit.INSTANCE;
    }
}
