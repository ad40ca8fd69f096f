/*
 * Builds the favourites screen from a layout whose four required child views are wrapped in a
 * FragmentBinding. On view creation it wires the toolbar's back button, hides the state view, and
 * creates a categories controller and a posts controller that share the fragment's disposables
 * container. The public show methods hide the post list and put a message in the state view
 * instead, and getUi exposes the binding. Each resume reloads the posts of the selected category,
 * and destroying the view drops both controllers.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.favourites;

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

import base.BaseFragment;
import app.ui.binding.FragmentBinding;
import app.catalog.Category;
import favourites.FavouritesCategoriesController;
import favourites.FavouritesPostsController;
import favourites.PostClickHandler;
import views.ViewVisibility;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

public final class FragmentFavourites extends BaseFragment {

    public FavouritesPostsController postsController;
    private FavouritesCategoriesController categoriesController;

    @Override
    public void onViewCreated(@NonNull View view) {
        // inflateBinding returns only a FragmentBinding or throws, so this cast matches when
        // binding is the object it built.
        FragmentBinding ui = (FragmentBinding) binding;

        ui.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // The state view starts hidden; only the show methods below make it visible again.
        ViewVisibility.hide(ui.svState);

        // Both controllers are handed the same disposables container, so the work they start is
        // tied to this fragment.
        categoriesController = new FavouritesCategoriesController(this, ui.tlCategories, getDisposables());
        postsController = new FavouritesPostsController(this, ui.rvPosts, getDisposables(), new PostClickHandler(this));
    }

    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        // id always names the view looked up last, so when a lookup fails the exception reports
        // that view. For example, if rv_posts is found but sv_state is not, id is sv_state when
        // the code falls through.
        int id = R.id.rv_posts;
        RecyclerView rvPosts = ViewBindings.findChildViewById(view, R.id.rv_posts);
        if (rvPosts != null) {
            id = R.id.sv_state;
            StateView svState = ViewBindings.findChildViewById(view, R.id.sv_state);
            if (svState != null) {
                id = R.id.tb_toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.tb_toolbar);
                if (toolbar != null) {
                    id = R.id.tl_categories;
                    TabLayoutCategories tlCategories = ViewBindings.findChildViewById(view,
                            R.id.tl_categories);
                    if (tlCategories != null) {
                        return new FragmentBinding((ConstraintLayout) view, rvPosts, svState, toolbar, tlCategories);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // postsController is null before onViewCreated and after onDestroyView, so resuming in
        // either state loads nothing.
        if (postsController != null) {
            Category category = postsController.selectedCategory;
            // No category selected yet means there is nothing to reload.
            if (category != null) {
                postsController.loadCategory(category);
            }
        }

    }

    /**
     * Same steps as showEmpty, with the error string in place of the empty message.
     */
    public void showError() {
        FragmentBinding ui = (FragmentBinding) binding;
        ViewVisibility.hide(ui.rvPosts);
        // the last argument is a bit mask of the arguments that take their default values
        StateView.show(ui.svState, false, R.string.error, 0, null, 27);
    }

    /** No favourites (or they could not be read): the message in place of the list. */
    public void showEmpty() {
        FragmentBinding ui = (FragmentBinding) binding;
        ViewVisibility.hide(ui.rvPosts);
        StateView.show(ui.svState, false, R.string.fr_favourites_empty, 0, null, 27);
    }

    /** The binding as the posts controller reads it. */
    public FragmentBinding getUi() {
        return (FragmentBinding) binding;
    }

    /**
     * Differs from showError and showEmpty only in the boolean flag, the loading string and the
     * mask value 26.
     */
    public void showLoading() {
        FragmentBinding ui = (FragmentBinding) binding;
        ViewVisibility.hide(ui.rvPosts);
        StateView.show(ui.svState, true, R.string.loading, 0, null, 26);
    }

    @Override
    public void onDestroyView() {
        // Both controllers hold the old views, so both are dropped; onViewCreated makes new ones.
        categoriesController = null;
        postsController = null;
        super.onDestroyView();
    }

}
