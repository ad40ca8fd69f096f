/*
 * Builds the search screen from the fragment_search layout, with a text input, a cancel icon,
 * category and subcategory tabs, and a post list. inflateBinding verifies that every required
 * child view exists and wraps them in a FragmentSearchBinding, which onViewCreated and the show
 * methods read through the inherited binding field. onViewCreated attaches the cancel handler and
 * binds the input to a SearchQueryBinder. It then creates a filter presenter over the tabs and a
 * posts presenter over the list, all sharing getDisposables(). Finally it shows loading and
 * subscribes to the category registry, routing the result to the filter presenter. onDestroyView
 * clears both presenter fields.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import click.ViewClickListener;

import databinding.FragmentSearchBinding;

import dc.Intrinsics;

import app.posts.IndexedConsumer;

import androidx.viewbinding.ViewBinding;

import ui.search.CategoriesResultHandler;
import ui.search.ErrorHandler;
import ui.search.PostClickHandler;
import ui.search.SearchFilterAdapter;
import ui.search.PostsPresenter;
import ui.search.SearchQueryBinder;

import views.ViewVisibility;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class FragmentSearch extends BaseFragment {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Assigned in onViewCreated and set back to null in onDestroyView, so any code outside the
     * view's lifetime sees null.
     */
    public SearchFilterAdapter categoriesPresenter;
    public PostsPresenter postsPresenter;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.f("view", view);
        FragmentSearchBinding fragmentSearchBinding = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding);
        // The cancel icon's click listener is constructed with 1 and this fragment.
        fragmentSearchBinding.ivCancel.setOnClickListener(new ViewClickListener(1, this));
        FragmentSearchBinding fragmentSearchBinding2 = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding2);
        EditText etInput = fragmentSearchBinding2.etInput;
        Intrinsics.e("ui.etInput", etInput);
        // The binder is not stored in a field; it receives the fragment, the input field and the
        // disposables container when constructed.
        new SearchQueryBinder(this, etInput, getDisposables());
        FragmentSearchBinding fragmentSearchBinding3 = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding3);
        TabLayoutCategories tlCategories = fragmentSearchBinding3.tlCategories;
        Intrinsics.e("ui.tlCategories", tlCategories);
        FragmentSearchBinding fragmentSearchBinding4 = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding4);
        TabLayoutSubcategories tlSubcategories = fragmentSearchBinding4.tlSubcategories;
        Intrinsics.e("ui.tlSubcategories", tlSubcategories);
        // The filter presenter and the posts presenter are given the same getDisposables()
        // container that the query binder received.
        this.categoriesPresenter = new SearchFilterAdapter(this, tlCategories, tlSubcategories, getDisposables());
        FragmentSearchBinding fragmentSearchBinding5 = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding5);
        RecyclerView rvPosts = fragmentSearchBinding5.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        this.postsPresenter = new PostsPresenter(this, rvPosts, getDisposables(), new PostClickHandler(this));
        // The field is read into a local and null-checked, because onDestroyView clears it.
        SearchFilterAdapter searchFilterAdapter = this.categoriesPresenter;
        if (searchFilterAdapter != null) {
            // The loading state goes up first, so the list is hidden until a category callback
            // runs.
            searchFilterAdapter.fragment.showLoading();
            // Subscribes to the categories and keeps the subscription in the presenter's disposables
            Observable categories = CategoryRegistry.lock.getCategories();
            // Category emissions go to CategoriesResultHandler and errors go to ErrorHandler, and
            // both wrap the same filter presenter. The wrappers here are constructed with 2, where
            // the home screen uses 1.
            CategoriesResultHandler handler = new CategoriesResultHandler(searchFilterAdapter);
            IndexedConsumer consumer = new IndexedConsumer(2, handler);
            RxAdapter adapter = new RxAdapter(2, new ErrorHandler(searchFilterAdapter));
            Disposable observer = categories.subscribe(consumer, adapter);
            // Keeping the Disposable in the presenter's container ties the subscription's lifetime
            // to that container.
            searchFilterAdapter.disposables.add(observer);
        }
    }


    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Before each lookup, id is updated to the id of the next required view, so when a lookup
        // fails, id still holds that view's id for the exception message. With seven views checked
        // in order, a missing iv_cancel leaves id at R.id.iv_cancel.
        int id = R.id.et_input;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.iv_cancel;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.l_toolbar;
                // l_toolbar must be present for inflation to succeed, even though it is not one of
                // the arguments passed to the binding constructor.
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.rv_posts;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.sv_state;
                        StateView stateView = ViewBindings.findChildViewById(view, id);
                        if (stateView != null) {
                            id = R.id.tl_categories;
                            TabLayoutCategories tabLayoutCategories = ViewBindings.findChildViewById(view, id);
                            if (tabLayoutCategories != null) {
                                id = R.id.tl_subcategories;
                                TabLayoutSubcategories tabLayoutSubcategories = ViewBindings.findChildViewById(view, id);
                                if (tabLayoutSubcategories != null) {
                                    return new FragmentSearchBinding((ConstraintLayout) view, editText, imageView, recyclerView, stateView, tabLayoutCategories, tabLayoutSubcategories);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Hides the post list and shows the state view with the no_data string, passing false as the
     * second argument and 27 as the last one.
     */
    public final void showNoData() {
        FragmentSearchBinding fragmentSearchBinding = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding);
        RecyclerView rvPosts = fragmentSearchBinding.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.hide(rvPosts);
        FragmentSearchBinding fragmentSearchBinding2 = (FragmentSearchBinding) binding;
        Intrinsics.c(fragmentSearchBinding2);
        StateView stateView = fragmentSearchBinding2.svState;
        Intrinsics.e("ui.svState", stateView);
        StateView.showState(stateView, false, R.string.no_data, 0, null, 27);
    }

    /**
     * Differs from showNoData only in the loading text, true as the second argument and 26 as the
     * last one.
     */
    public final void showLoading() {
        FragmentSearchBinding binding = (FragmentSearchBinding) this.binding;
        Intrinsics.c(binding);
        RecyclerView rvPosts = binding.rvPosts;
        Intrinsics.e("ui.rvPosts", rvPosts);
        ViewVisibility.hide(rvPosts);
        FragmentSearchBinding binding2 = (FragmentSearchBinding) this.binding;
        Intrinsics.c(binding2);
        StateView svState = binding2.svState;
        Intrinsics.e("ui.svState", svState);
        StateView.showState(svState, true, R.string.loading, 0, null, 26);
    }

    /**
     * Hides the state view before showing the post list, so only one of the two is left visible.
     */
    public final void showContent() {
        FragmentSearchBinding binding = (FragmentSearchBinding) this.binding;
        Intrinsics.c(binding);
        StateView svState = binding.svState;
        Intrinsics.e("ui.svState", svState);
        ViewVisibility.hide(svState);
        FragmentSearchBinding binding2 = (FragmentSearchBinding) this.binding;
        Intrinsics.c(binding2);
        RecyclerView rvPosts = binding2.rvPosts;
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
