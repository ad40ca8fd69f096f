/*
 * Shows one tab per Category, keeping each category as its tab's tag. Selecting a tab reads the
 * tag back and passes it to the listener set through setOnCategorySelectedListener, so that
 * listener should be set before setCategories.
 */
package com.cydedor.fullfeature.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tab per category; picking a tab hands its category to the listener.
 */
public class TabLayoutCategories extends TabLayout {

    private Function1<? super Category, Unit> onCategorySelected;

    public TabLayoutCategories(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // With no listener yet, the selection is dropped, including the first tab's
                // automatic one in setCategories.
                if (onCategorySelected != null) {
                    onCategorySelected.invoke((Category) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setOnCategorySelectedListener(Function1<? super Category, Unit> listener) {
        onCategorySelected = listener;
    }

    /** Replaces the tabs; the first one is picked. */
    public void setCategories(List<Category> categories) {
        // Removing the tabs first means an empty list leaves no tabs and no selection.
        removeAllTabs();
        for (Category category : categories) {
            addTab(newTab().setText(category.name).setTag(category));
        }
    }
}
