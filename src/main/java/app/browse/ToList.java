package app.browse;

import functional.arity.Function1;
import dc.Intrinsics;
import dc.Lambda;
import java.io.File;
import tb.f_2;

public final class ToList extends Lambda implements Function1 {

    public static final ToList INSTANCE = new ToList();

    public ToList() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        File[] files = (File[]) p1;
        Intrinsics.e("it", files);
        return f_2.m(files);

    }

}
