/*
 * Shows the downloaded posts screen. inflateBinding inflates fragment_downloaded, checks that the
 * list, the state view, the toolbar and the category tab strip all exist, and returns them as a
 * DownloadedBinding, or throws naming the first one missing. onViewCreated casts the inherited
 * binding back to DownloadedBinding, wires the toolbar's back button and hides the state view. It
 * then hands the tab strip to a CategoriesController and the list to a DownloadedPostsController,
 * each built with this fragment and the container from getDisposables. showLoading and showError
 * hide the list and put the loading or error text in the state view.
 */
package com.cydedor.fullfeature.ui.activity.main.fragment.downloaded;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadedBinding;

import androidx.viewbinding.ViewBinding;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import downloaded.BackClickListener;
import downloaded.CategoriesController;
import downloaded.DownloadedPostsController;
import downloaded.PostClickListener;

import base.BaseFragment;

import runtime.KotlinIntrinsics;

import io.reactivex.disposables.CompositeDisposable;

import androidx.viewbinding.ViewBindings;

import views.ViewVisibility;

public final class FragmentDownloaded extends BaseFragment {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Both controllers are null until onViewCreated creates them.
     */
    public CategoriesController categoriesController;
    public DownloadedPostsController postsController;

    @Override
    public final void onViewCreated(View view) {
        KotlinIntrinsics.checkParameterNotNull("view", view);
        // The inherited binding field is expected to hold the DownloadedBinding returned by
        // inflateBinding; any other type fails this cast with a ClassCastException.
        DownloadedBinding ui = (DownloadedBinding) binding;
        Toolbar toolbar = ui.tbToolbar;
        
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        StateView stateView2 = ((DownloadedBinding) binding).svState;
        KotlinIntrinsics.checkExpressionNotNull("ui.svState", stateView2);
        // The state view starts hidden, and only showLoading or showError bring it back.
        ViewVisibility.hide(stateView2);

        TabLayoutCategories tabLayoutCategories = ((DownloadedBinding) binding).tlCategories;
        KotlinIntrinsics.checkExpressionNotNull("ui.tlCategories", tabLayoutCategories);
        CompositeDisposable disposable = getDisposables();

        categoriesController = new CategoriesController(this, tabLayoutCategories, disposable);

        RecyclerView recyclerView = ((DownloadedBinding) binding).rvPosts;
        KotlinIntrinsics.checkExpressionNotNull("ui.rvPosts", recyclerView);
        
        // Post clicks in the list go to a PostClickListener built with this fragment.
        postsController = new DownloadedPostsController(this, recyclerView, getDisposables(), new PostClickListener(this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KotlinIntrinsics.checkParameterNotNull("inflater", layoutInflater);

        View inflate = layoutInflater.inflate(R.layout.fragment_downloaded, viewGroup, false);
        // As in the help screen, viewId tracks the lookup in progress, so the thrown message names
        // the first required view that is missing.
        int viewId = R.id.rv_posts;
        
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rv_posts);
        if (recyclerView != null) {
            viewId = R.id.sv_state;
            StateView stateView = ViewBindings.findChildViewById(inflate, R.id.sv_state);

            if (stateView != null) {
                viewId = R.id.tb_toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.tb_toolbar);

                if (toolbar != null) {
                    viewId = R.id.tl_categories;
                    TabLayoutCategories tabLayoutCategories = ViewBindings.findChildViewById(inflate, R.id.tl_categories);

                    if (tabLayoutCategories != null) {
                        // Only reached when all four views were found.
                        return new DownloadedBinding((ConstraintLayout) inflate, recyclerView, stateView, toolbar, tabLayoutCategories);
                    }
                }
            }
        }

        Object[] objArr = new Object[1];
        objArr[0] = inflate.getResources().getResourceName(viewId);
        String str = "Missing required view with ID: %s";
        throw new NullPointerException(String.format(str, objArr));
    }

    public final void showError() {
        RecyclerView recyclerView = ((DownloadedBinding) binding).rvPosts;
        KotlinIntrinsics.checkExpressionNotNull("ui.rvPosts", recyclerView);
        // The list is hidden, so only the state view shows the error.
        ViewVisibility.hide(recyclerView);

        StateView stateView = ((DownloadedBinding) binding).svState;
        KotlinIntrinsics.checkExpressionNotNull("ui.svState", stateView);
        // The false flag and the trailing 0, null and 27 arguments are passed as they stand; only
        // the text resource differs from showLoading.
        StateView.showState(stateView, false, R.string.error, 0, null, 27);
    }

    public final void showLoading() {
        RecyclerView recyclerView = ((DownloadedBinding) binding).rvPosts;
        KotlinIntrinsics.checkExpressionNotNull("ui.rvPosts", recyclerView);
        ViewVisibility.hide(recyclerView);

        StateView stateView = ((DownloadedBinding) binding).svState;
        KotlinIntrinsics.checkExpressionNotNull("ui.svState", stateView);
        // This matches showError except that the flag is true, the text is R.string.loading and
        // the last argument is 26.
        StateView.showState(stateView, true, R.string.loading, 0, null, 26);
    }
}
