package app.home.categories;

import app.catalog.Post;

import functional.arity.Function1;

import dc.Lambda;

import java.util.List;

/**
 * Turns a list of posts into a single value collected from one item per post.
 */
public final class ListToSingleMapper extends Lambda implements Function1 {
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    @Override
    public final Object invoke(Object obj) {
        List<Post> posts = (List<Post>) obj;
        jb.k_2 observableSource = za.f_2.f(posts);
        // Emits each post separately, then gathers them back into one list and blocks until it is
        // complete.
        return new jb.w_2(observableSource).l().b();
    }

    public ListToSingleMapper() {
        super(1);
    }
}
