/*
 * Builds the category screen from the Category passed as JSON in the "category" extra. It sets the
 * toolbar, adds a banner, creates the list controller on the subcategory list and starts the
 * loader, whose RxJava work goes into a CompositeDisposable that onDestroy disposes.
 * openSubcategory passes the same category, plus the chosen subcategory, on as JSON.
 */
package com.cydedor.fullfeature.ui.activity.category;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import adsdk.BannerAdView;
import app.catalog.Category;
import app.catalog.Subcategory;
import app.posts.AdBannerLayoutListener;
import app.posts.CategoryListController;
import app.posts.CategoryLoader;
import app.posts.NavClickListener;
import base.BaseActivity;
import binding.CategoryBinding;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The screen of one category (the "category" extra): a row of posts per subcategory, a banner
 * below; a row opens its subcategory.
 */
public final class ActivityCategory extends BaseActivity {

    public static final int STABLE = 0;

    public CategoryBinding ui;
    public CategoryLoader ctrlLoader;
    public CategoryListController ctrlDisplay;
    public boolean adRequested;
    public BannerAdView adView;
    public Category category;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        ui = CategoryBinding.inflate(getLayoutInflater());
        setContentView(ui.root);
        // The extra must hold a Category as JSON, because the title on the next line reads its
        // name.
        category = new Gson().fromJson(getIntent().getStringExtra("category"), Category.class);
        ui.toolbar.setTitle(category.name);
        ui.toolbar.setNavigationOnClickListener(new NavClickListener(0, this));
        adView = new BannerAdView(this);
        ui.adContainer.addView(adView);
        ui.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdBannerLayoutListener(this));
        // ctrlDisplay is assigned before refresh() starts the load.
        ctrlDisplay = new CategoryListController(this, category, ui.rvSubcategories);
        ctrlLoader = new CategoryLoader(this, category, disposables);
        ctrlLoader.refresh();
    }

    /** Opens the subcategory's screen with this category. */
    public void openSubcategory(Subcategory subcategory) {
        Intent intent = new Intent(this, ActivitySubcategory.class);
        // Both extras go as Gson JSON, the form ActivitySubcategory reads back into Category and
        // Subcategory.
        intent.putExtra("category", new Gson().toJson(category));
        intent.putExtra("subcategory", new Gson().toJson(subcategory));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the loader's subscriptions, so none of them delivers to this screen
        // afterwards.
        disposables.dispose();
        super.onDestroy();
    }
}
