/*
 * Maps the post list emitted for a subcategory back to the subcategory itself, so the outer stream
 * collects Subcategory objects; SubcategoryAssignFunction has already stored the list on it.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.catalog.Subcategory;

public final class SubcategoryReturnFunction extends Lambda implements Function1 {
    public final Subcategory $subcategory;

    public SubcategoryReturnFunction(Subcategory subcategory) {
        super(1);
        this.$subcategory = subcategory;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        return this.$subcategory;
    }
}
