/*
 * Reads the category and subcategory back from their JSON extras and titles the toolbar with the
 * subcategory. It then adds a banner, shows the loading state over a hidden list, and hands the
 * list to SubcategoryScrollListener with the shared CompositeDisposable, which onDestroy disposes.
 */
package com.cydedor.fullfeature.ui.activity.category;

import android.os.Bundle;

import com.cydedor.fullfeature.ui.view.StateView;
import com.google.gson.Gson;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import adsdk.BannerAdView;
import app.catalog.Category;
import app.catalog.Subcategory;
import app.catalog2.SubcategoryScrollListener;
import app.posts.SubcategoryAdBannerListener;
import app.posts.SubcategoryBackClickListener;
import app.ui.binding.ActivitySubcategoryBinding;
import base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;
import views.ViewVisibility;

/**
 * The paged post list of one subcategory (the "category" and "subcategory" extras), with native-ad
 * rows and a banner below.
 */
public final class ActivitySubcategory extends BaseActivity {

    public static final int STABLE = 0;

    public ActivitySubcategoryBinding ui;
    public boolean adRequested;
    public BannerAdView adView;
    public SubcategoryScrollListener postsController;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        ui = ActivitySubcategoryBinding.inflate(getLayoutInflater());
        setContentView(ui.root);
        Category category = new Gson().fromJson(getIntent().getStringExtra("category"), Category.class);
        // Both extras must be present as JSON, as ActivityCategory.openSubcategory puts them.
        Subcategory subcategory = new Gson().fromJson(getIntent().getStringExtra("subcategory"), Subcategory.class);
        ui.toolbar.setTitle(subcategory.name);
        ui.toolbar.setNavigationOnClickListener(new SubcategoryBackClickListener(this));
        adView = new BannerAdView(this);
        ui.adContainer.addView(adView);
        ui.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new SubcategoryAdBannerListener(this));
        ViewVisibility.hide(ui.rvPosts);
        // Shows the loading spinner and text with no button: buttonRes 0 hides the button, and the
        // null callback leaves it without a listener; show ignores the mask 26.
        StateView.show(ui.svState, true, R.string.loading, 0, null, 26);
        // Created last, after the loading state is up; it receives the disposables so that
        // onDestroy can stop its work.
        postsController = new SubcategoryScrollListener(this, category, subcategory, ui.rvPosts, disposables);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
