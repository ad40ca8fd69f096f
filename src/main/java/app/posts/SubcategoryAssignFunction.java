/*
 * Stores a loaded post list on its subcategory, replacing the list cleared before loading. It runs
 * as a doOnNext side effect, so the stream still carries the list until SubcategoryReturnFunction
 * swaps in the subcategory.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.catalog.Subcategory;

public final class SubcategoryAssignFunction extends Lambda implements Function1
{
    public final Subcategory subcategory;

    public SubcategoryAssignFunction(Subcategory subcategory)
    {
        super(1);
        this.subcategory = subcategory;
    }

    @Override
    public final Object invoke(Object obj) {
        List posts = (List) obj;
        dc.i_2.e("it", posts);
        subcategory.posts = posts;

        return sb.i_2.a;
    }
}
