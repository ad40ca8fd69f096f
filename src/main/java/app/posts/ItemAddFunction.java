/*
 * Sets the icon path of each post passed to it to the loader's category image URL;
 * LoadPipelineFunction runs it once per post of a loaded list.
 */
package app.posts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Post;

public final class ItemAddFunction extends Lambda implements Function1 {

    public final CategoryLoader loader;

    public ItemAddFunction(CategoryLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Post) obj).setIconPath(loader.category.imageUrl);

        return sb.i_2.a;
    }
}
