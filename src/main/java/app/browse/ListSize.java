/*
 * Maps a list to its size as a boxed Integer; loadMoreIfNeeded uses it to report how many posts a
 * new page brought.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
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
