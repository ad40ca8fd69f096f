/*
 * Builds the home screen from a layout holding a category list, a state view and a toolbar. On
 * view creation it creates a categories controller and a category panel that share the fragment's
 * disposables, starts the load, and wires the toolbar's navigation and menu listeners.
 * openCategory starts the category activity with the category passed as JSON and then shows an
 * interstitial ad. Each resume redraws the panel's list, and destroying the view clears the shared
 * disposables.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.AdManager;
import base.BaseFragment;
import app.ui.binding.FragmentHomeBinding;
import app.catalog.Category;
import app.home.categories.HomeCategoriesController;
import app.home.categories.HomeCategoryPanel;
import com.google.gson.Gson;
import menu.MenuItemClickListener;
import app.posts.NavClickListener;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;
import com.cydedor.fullfeature.ui.view.StateView;

public final class FragmentHome extends BaseFragment {

    public static final int STABLE = 0;

    public HomeCategoryPanel categoryPanel;
    public HomeCategoriesController categoriesController;

    @Override
    public void onViewCreated(@NonNull View view) {
        Log.d("develop", "FragmentHome: onViewCreated: ");
        // The controller and the panel get the same disposables container, which onDestroyView
        // clears.
        categoriesController = new HomeCategoriesController(this, getDisposables());
        categoryPanel = new HomeCategoryPanel(this, ((FragmentHomeBinding) binding).rvCategories, getDisposables());
        // load runs only after both the controller and the panel exist.
        categoriesController.load();

        ((FragmentHomeBinding) binding).toolbar.setNavigationOnClickListener(new NavClickListener(1, this));
        ((FragmentHomeBinding) binding).toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id names the view looked up last, so a failed lookup reports exactly which required view
        // is absent.
        int id = R.id.rv_categories;
        RecyclerView rvCategories = ViewBindings.findChildViewById(view, R.id.rv_categories);
        if (rvCategories != null) {
            id = R.id.sv_state;
            StateView svState = ViewBindings.findChildViewById(view, R.id.sv_state);
            if (svState != null) {
                id = R.id.tb_toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.tb_toolbar);
                if (toolbar != null) {
                    return new FragmentHomeBinding((ConstraintLayout) view, rvCategories, svState, toolbar);
                }
            }
        }
        // Reached only when the category list, the state view or the toolbar is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void openCategory(Category category) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // method must run while it is attached.
        Activity activity = requireActivity();
        Intent intent = new Intent(activity, ActivityCategory.class);
        // The whole Category is serialized with Gson into a string extra under the key category,
        // so the type needs no Parcelable or Serializable support.
        intent.putExtra("category", new Gson().toJson(category));
        activity.startActivity(intent);
        // The ad is shown on the same activity right after the new screen is started.
        AdManager.interstitial.show(activity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // categoryPanel is null until the first onViewCreated, so an early resume skips the
        // refresh.
        if (this.categoryPanel != null) {
            // notifyDataSetChanged rebinds every visible row from the adapter's current data.
            categoryPanel.categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the container shared with the controller and the panel before the views they hold
        // are destroyed.
        getDisposables().clear();
        categoriesController = null;
        super.onDestroyView();
    }

}
