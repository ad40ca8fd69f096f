package app.posts;

import java.util.List;

import browse.PostActionAdapter;

/**
 * Turns a list of posts into a stream, sets each post's icon on the way, and collects them back
 * into one list.
 */
public final class LoadPipelineFunction extends dc.j_2 implements cc.l_2 {

    public final CategoryLoader loader;

    public LoadPipelineFunction(CategoryLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        jb.k_2 source = za.f_2.f((List) obj);
        ItemAddFunction itemAdd = new ItemAddFunction(loader);
        PostActionAdapter onNext = new PostActionAdapter(1, itemAdd);
        eb.a_2.c_2 onError = eb.a_2.c;
        eb.a_2.b_2 onComplete = eb.a_2.b;
        jb.f_2 withIcons = new jb.f_2<>(source, onNext, onError, onComplete);
        return new jb.w_2<>(withIcons).l().b();
    }
}
