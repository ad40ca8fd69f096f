/*
 * Opens a subcategory built from the clicked tile's post. The post's title, its id parsed as an
 * int, and its key become the new Subcategory. In CategoryListController this handles the text
 * tiles of the last row.
 */
package app.posts;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import app.catalog.Post;
import app.catalog.Subcategory;
import kotlinjvm.KotlinIntrinsics;

public final class PostSelectListener implements View.OnClickListener {
    public final CategoryListController outer;
    public final CategoryListController.PostViewHolder holder;

    public PostSelectListener(CategoryListController.PostViewHolder holder, CategoryListController outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        CategoryListController.PostViewHolder holder = this.holder;
        CategoryListController outer = this.outer;
        KotlinIntrinsics.checkParameterNotNull("this$0", holder);
        KotlinIntrinsics.checkParameterNotNull("this$1", outer);
        Post post = holder.post;
        if (post != null) {
            ActivityCategory activity = outer.activity;
            // The id must be a decimal integer: "12" becomes 12, while a value like "12a" throws
            // NumberFormatException out of onClick.
            activity.openSubcategory(new Subcategory(post.title, Integer.parseInt(post.id), post.key));
        }
    }
}
