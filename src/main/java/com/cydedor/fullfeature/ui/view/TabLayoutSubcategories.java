/*
 * Shows one tab per Subcategory, with the subcategory stored as the tab's tag. The selection
 * listener casts that tag back and hands it to whatever function setOnSubcategorySelectedListener
 * stored last, so setting it before setSubcategories lets the first pick reach it.
 */
package com.cydedor.fullfeature.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.catalog.Subcategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tab per subcategory; picking a tab hands its subcategory to the listener.
 */
public class TabLayoutSubcategories extends TabLayout {

    private Function1<? super Subcategory, Unit> onSubcategorySelected;

    public TabLayoutSubcategories(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Until a listener is set, selections go nowhere; unselect and reselect are
                // ignored either way.
                if (onSubcategorySelected != null) {
                    onSubcategorySelected.invoke((Subcategory) tab.getTag());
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

    public void setOnSubcategorySelectedListener(Function1<? super Subcategory, Unit> listener) {
        onSubcategorySelected = listener;
    }

    /** Replaces the tabs; the first one is picked. */
    public void setSubcategories(List<Subcategory> subcategories) {
        removeAllTabs();
        for (Subcategory subcategory : subcategories) {
            // Each tab's tag is what onTabSelected casts back to Subcategory.
            addTab(newTab().setText(subcategory.name).setTag(subcategory));
        }
    }
}
