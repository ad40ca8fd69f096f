/*
 * Shows a help screen as a tab bar of six topics, each a Category whose name and slug come from a
 * pair of string resources. On view creation it wires back navigation, registers a
 * CategorySelectedListener bound to this fragment, fills the tabs and then selects the first one.
 * The binding also holds a web view.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;
import app.ui.binding.FragmentHelpBinding;
import app.catalog.Category;
import tabs.CategorySelectedListener;

import com.google.android.material.tabs.TabLayout;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import java.util.ArrayList;

public final class FragmentHelp extends BaseFragment {

    private static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(@NonNull View view) {
        FragmentHelpBinding ui = (FragmentHelpBinding) binding;
        ui.toolbar.setNavigationOnClickListener((v) -> requireActivity().onBackPressed());
        // Registered before the tabs are filled and the first tab is selected, so that selection
        // goes through this listener.
        ui.tlCategories.setOnCategorySelectedListener(new CategorySelectedListener(this));
        // The anonymous ArrayList subclass captures this fragment, which lets its initializer call
        // createCategory.
        ui.tlCategories.setCategories(new ArrayList<Category>() {{
            add(createCategory(R.string.fr_help_mods, R.string.url_help_mods));
            add(createCategory(R.string.fr_help_maps, R.string.url_help_maps));
            add(createCategory(R.string.fr_help_textures, R.string.url_help_textures));
            add(createCategory(R.string.fr_help_shaders, R.string.url_help_shaders));
            add(createCategory(R.string.fr_help_seeds, R.string.url_help_seeds));
            add(createCategory(R.string.fr_help_skins, R.string.url_help_skins));
        }});

        // getTabAt returns null when the index is out of range, for example if no tab was created.
        TabLayout.Tab tab = ui.tlCategories.getTabAt(DEFAULT_INDEX);
        if(tab != null){
            tab.select();
        }
    }

    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // id follows the last lookup, so the exception below names the first required view that is
        // missing.
        int id = R.id.tb_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.tb_toolbar);
        if (toolbar != null) {
            id = R.id.tl_categories;
            TabLayoutCategories tlCategories = ViewBindings.findChildViewById(view,
                    R.id.tl_categories);
            if (tlCategories != null) {
                id = R.id.wv_content;
                WebView wvContent = ViewBindings.findChildViewById(view, R.id.wv_content);
                if (wvContent != null) {
                    return new FragmentHelpBinding((ConstraintLayout) view, toolbar, tlCategories, wvContent);
                }
            }
        }
        // Reached only when the toolbar, the tab bar or the web view is absent from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Makes a category from the name resource, then overwrites its slug with the URL resource
     * text. getString needs the fragment to be attached to a context, otherwise it throws
     * IllegalStateException.
     */
    public Category createCategory(@StringRes int nameResId, @StringRes int urlResId) {
        Category c = new Category(getString(nameResId), 5);
        c.slug = getString(urlResId);
        return c;
    }

}
