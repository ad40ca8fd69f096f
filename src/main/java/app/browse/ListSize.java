package app.browse;

import functional.arity.Function1;
import dc.Lambda;
import java.util.List;

public final class ListSize extends Lambda implements Function1 {

    public static final ListSize INSTANCE = new ListSize();

    public ListSize() {
        super(1);
    }


    @Override
    public final Object invoke(Object p1) {
        return ((List) p1).size();
    }

}
