/*
 * Maps each incoming post list to the single category it was built with. This lets
 * CategoryLoader's chain emit the category once SetCategoriesAction has stored the list.
 */
package app.home.categories;

import app.catalog.Category;
import app.catalog.Post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ReturnCategory extends Lambda implements Function1 {
    public final Category category;

    @Override
    public final Object invoke(Object obj) {
        // The list is not used here because SetCategoriesAction has already stored it on the
        // category.
        List<Post> posts = (List<Post>) obj;
        return category;
    }

    public ReturnCategory(Category category) {
        super(1);
        this.category = category;
    }
}
