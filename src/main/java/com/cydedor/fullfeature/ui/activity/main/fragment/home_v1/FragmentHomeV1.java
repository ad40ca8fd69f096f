/*
 * Builds the home screen from the fragment_home_v1 layout and drives it between loading, no-data,
 * error and content states. inflateBinding looks up every required child view and packs them into
 * a FragmentHomeV1Binding; onViewCreated then reads that binding through the inherited binding
 * field. onViewCreated wires the toolbar handlers and creates two presenters that share the
 * fragment's getDisposables() container: one over the two tab layouts and one over the post list.
 * It then shows the loading state and subscribes to the category registry. The show methods swap
 * visibility between the post list and the state view, and onDestroyView drops both presenters.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.home_v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;

import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import app.browse.CategoryRegistry;

import app.browse.RxAdapter;
import app.posts.IndexedConsumer;

import databinding.FragmentHomeV1Binding;

import dc.Intrinsics;

import app.feed.CategoriesErrorCallback;
import app.feed.CategoriesLoadCallback;
import app.feed.HomePostsController;
import app.feed.HomeRefreshClickListener;
import app.feed.HomeV1Controller;
import app.feed.PostSelectedCallback;

import app.ui.home.HomeMenuHandler;

import androidx.viewbinding.ViewBinding;

import views.ViewVisibility;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class FragmentHomeV1 extends BaseFragment {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Set only in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    public HomeV1Controller categoriesPresenter;
    public HomePostsController postsPresenter;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.f("view", view);
        FragmentHomeV1Binding ui = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui);
        // The navigation icon and the menu items get separate handlers, and both receive this
        // fragment.
        ui.toolbar.setNavigationOnClickListener(new HomeRefreshClickListener(this));
        FragmentHomeV1Binding ui2 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui2);
        ui2.toolbar.setOnMenuItemClickListener(new HomeMenuHandler(this));
        FragmentHomeV1Binding ui3 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui3);
        TabLayoutCategories tlCategories = ui3.tlCategories;
        Intrinsics.e("ui.tlCategories", tlCategories);
        FragmentHomeV1Binding ui4 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui4);
        TabLayoutSubcategories tlSubcategories = ui4.tlSubcategories;
        Intrinsics.e("ui.tlSubcategories", tlSubcategories);
        // Both presenters get the same getDisposables() container, so their subscriptions are
        // gathered alongside the fragment's own.
        categoriesPresenter = new HomeV1Controller(this, tlCategories, tlSubcategories, getDisposables());
        FragmentHomeV1Binding ui5 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui5);
        RecyclerView rvPosts = ui5.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        postsPresenter = new HomePostsController(this, rvPosts, getDisposables(), new PostSelectedCallback(this));
        // The local copy is null-checked before use, because the field is nullable and is cleared
        // in onDestroyView.
        HomeV1Controller presenter = categoriesPresenter;
        if (presenter != null) {
            // Loading is shown before subscribing, so the post list stays hidden until the success
            // or error callback changes the state.
            presenter.fragment.showLoading();
            // Subscribes to the categories and keeps the subscription in the presenter's disposables
            Observable categories = CategoryRegistry.lock.getCategories();
            Disposable observer = categories.subscribe(new IndexedConsumer(1, new CategoriesLoadCallback(presenter)),
                    new RxAdapter(1, new CategoriesErrorCallback(presenter)));
            presenter.disposables.add(observer);
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_home_v1, container, false);
        int i = R.id.rv_posts;
        RecyclerView rvPosts = ViewBindings.findChildViewById(view, R.id.rv_posts);
        if (rvPosts != null) {
            i = R.id.sv_state;
            StateView stateView = ViewBindings.findChildViewById(view, R.id.sv_state);
            if (stateView != null) {
                i = R.id.tb_toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.tb_toolbar);
                if (toolbar != null) {
                    i = R.id.tl_categories;
                    TabLayoutCategories tabLayoutCategories = ViewBindings.findChildViewById(view, R.id.tl_categories);
                    if (tabLayoutCategories != null) {
                        i = R.id.tl_subcategories;
                        TabLayoutSubcategories tabLayoutSubcategories = ViewBindings.findChildViewById(view, R.id.tl_subcategories);
                        if (tabLayoutSubcategories != null) {
                            // The binding is built only when all five lookups succeed, with the
                            // inflated root cast to ConstraintLayout.
                            return new FragmentHomeV1Binding((ConstraintLayout) view, rvPosts, stateView, toolbar, tabLayoutCategories, tabLayoutSubcategories);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message carries the resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Hides the post list and shows the state view with the no_data text, passing false as the
     * second argument, as showError also does.
     */
    public final void showNoData() {
        FragmentHomeV1Binding ui = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui);
        RecyclerView rvPosts = ui.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.hide(rvPosts);
        FragmentHomeV1Binding ui2 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui2);
        StateView svState = ui2.svState;
        Intrinsics.e("ui.svState", svState);
        StateView.showState(svState, false, R.string.no_data, 0, null, 27);
    }

    public final void showError() {
        FragmentHomeV1Binding ui = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui);
        RecyclerView rvPosts = ui.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.hide(rvPosts);
        FragmentHomeV1Binding ui2 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui2);
        StateView svState = ui2.svState;
        Intrinsics.e("ui.svState", svState);
        StateView.showState(svState, false, R.string.error, 0, null, 27);
    }

    /**
     * Unlike the no-data and error states, this passes true as the second argument and 26 rather
     * than 27 as the last one.
     */
    public final void showLoading() {
        FragmentHomeV1Binding ui = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui);
        RecyclerView rvPosts = ui.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.hide(rvPosts);
        FragmentHomeV1Binding ui2 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui2);
        StateView svState = ui2.svState;
        Intrinsics.e("ui.svState", svState);
        StateView.showState(svState, true, R.string.loading, 0, null, 26);
    }

    /**
     * The reverse of the other show methods: the state view is hidden and only the post list is
     * made visible.
     */
    public final void showContent() {
        FragmentHomeV1Binding ui = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui);
        StateView svState = ui.svState;
        Intrinsics.e("ui.svState", svState);
        ViewVisibility.hide(svState);
        FragmentHomeV1Binding ui2 = (FragmentHomeV1Binding) binding;
        Intrinsics.c(ui2);
        RecyclerView rvPosts = ui2.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.show(rvPosts);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.categoriesPresenter = null;
        this.postsPresenter = null;
    }
}
