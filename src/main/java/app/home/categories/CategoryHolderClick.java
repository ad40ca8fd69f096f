/*
 * Click listener that opens the category stored in a HomeCategoryPanel.PostHolder through the
 * panel's fragment.
 */
package app.home.categories;

import android.view.View;

import app.catalog.Category;

public final class CategoryHolderClick implements View.OnClickListener {
    /**
     * The holder is read when the click happens, so the category it holds at that moment is
     * opened.
     */
    public final HomeCategoryPanel.PostHolder holder;
    public final HomeCategoryPanel adapter;

    @Override
    public final void onClick(View view) {
        HomeCategoryPanel.PostHolder holder = this.holder;
        HomeCategoryPanel panel = this.adapter;
        dc.i_2.f("this$0", holder);
        dc.i_2.f("this$1", panel);
        Category category = holder.category;
        // A holder with no category ignores the click.
        if (category != null) {
            panel.fragment.openCategory(category);
        }
    }

    public CategoryHolderClick(HomeCategoryPanel.PostHolder postHolder, HomeCategoryPanel categoryAdapter) {
        this.holder = postHolder;
        this.adapter = categoryAdapter;
    }
}
