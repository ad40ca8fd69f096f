/*
 * Side effect for CategoryLoader's doOnNext: replaces the category's posts with each incoming list
 * and returns Unit.
 */
package app.home.categories;

import app.catalog.Category;
import app.catalog.Post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class SetCategoriesAction extends Lambda implements Function1 {
    public final Category category;

    @Override
    public final Object invoke(Object obj) {
        List<Post> posts = (List<Post>) obj;
        Category category = this.category;
        dc.i_2.e("it", posts);
        category.getClass();
        // The category keeps the list object it receives rather than a copy, and a later list
        // replaces the earlier one.
        category.posts = posts;
        return Unit.INSTANCE;
    }

    public SetCategoriesAction(Category category) {
        super(1);
        this.category = category;
    }
}
