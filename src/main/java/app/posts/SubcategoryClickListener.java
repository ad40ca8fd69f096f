/*
 * Opens the subcategory bound to a post tile through the category activity. CategoryListController
 * attaches it to the trailing icon cell of each row.
 */
package app.posts;

import android.view.View;

import app.catalog.Subcategory;
import kotlinjvm.KotlinIntrinsics;

public final class SubcategoryClickListener implements View.OnClickListener {
    public final CategoryListController outer;
    public final CategoryListController.PostViewHolder holder;

    public SubcategoryClickListener(CategoryListController.PostViewHolder holder, CategoryListController outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        CategoryListController.PostViewHolder holder = this.holder;
        CategoryListController outer = this.outer;
        KotlinIntrinsics.checkParameterNotNull("this$0", holder);
        KotlinIntrinsics.checkParameterNotNull("this$1", outer);
        // The subcategory is read at click time and is null before the first bind. In that case
        // the click is ignored.
        Subcategory subcategory = holder.subcategory;
        if (subcategory != null) {
            outer.activity.openSubcategory(subcategory);
        }
    }
}
