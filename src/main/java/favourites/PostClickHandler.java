/*
 * Kotlin one-argument callback over a Post. Invoking it starts the post screen for that post from
 * the fragment's activity and returns Unit, so Kotlin code can take it as a click handler.
 */
package favourites;

import app.catalog.Post;

import com.cydedor.fullfeature.ui.activity.main.fragment.favourites.FragmentFavourites;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A favourite's row opens the post screen (which also shows the interstitial).
 */
public final class PostClickHandler extends Lambda<Unit> implements Function1<Post, Unit> {
    public final FragmentFavourites fragment;

    public PostClickHandler(FragmentFavourites fragment) {
        // The arity 1 passed to Lambda matches invoke's single Post argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Post post) {
        // requireActivity throws when the fragment is not attached, so a click must arrive while
        // the fragment is on screen.
        ActivityPost.Launcher.start(fragment.requireActivity(), post);
        return Unit.INSTANCE;
    }
}
