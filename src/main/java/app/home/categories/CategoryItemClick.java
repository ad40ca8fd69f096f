/*
 * Click listener that opens the category stored in a HomeCategoryPanel.CategoryHolder through the
 * panel's fragment.
 */
package app.home.categories;

import android.view.View;

import app.catalog.Category;

public final class CategoryItemClick implements View.OnClickListener {
    public final HomeCategoryPanel.CategoryHolder categoryItem;
    public final HomeCategoryPanel adapter;

    @Override
    public final void onClick(View view) {
        HomeCategoryPanel.CategoryHolder holder = this.categoryItem;
        HomeCategoryPanel panel = this.adapter;
        dc.i_2.f("this$0", holder);
        dc.i_2.f("this$1", panel);
        // In this holder the field named post holds a Category.
        Category category = holder.post;
        // A holder whose post is null ignores the click.
        if (category != null) {
            panel.fragment.openCategory(category);
        }
    }

    public CategoryItemClick(HomeCategoryPanel.CategoryHolder categoryHolder, HomeCategoryPanel categoryAdapter) {
        this.categoryItem = categoryHolder;
        this.adapter = categoryAdapter;
    }
}
