/*
 * Holds the post screen's views as final fields, each set once in the constructor, so one binding
 * always refers to one view tree. getRoot returns the ConstraintLayout at the top of that tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * Views of the post screen (activity_post), looked up by ActivityPost.onCreate.
 */
public final class ActivityPostBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnDownload;
    public final Button btnSeed;
    /**
     * A nested binding for the native ad block rather than a single view.
     */
    public final NativeAdBinding iAdView;
    /**
     * Despite its iv prefix this is an IndicatorView, the type ScreenshotPagerHolder takes
     * alongside the pager, not an image.
     */
    public final IndicatorView ivScreenshots;
    public final ImageView ivToolbarFavourite;
    public final ImageView ivToolbarShare;
    public final FrameLayout lAdContainer;
    /**
     * rvRecipes and tvRecipes have the list and title types that RecipeListHolder takes and hides
     * together.
     */
    public final RecyclerView rvRecipes;
    public final RecyclerView rvScreens;
    /**
     * Stored from the constructor parameter named tbToolbar.
     */
    public final Toolbar toolbar;
    public final TextView tvAuthor;
    public final TextView tvDescrText;
    public final TextView tvDescrTitle;
    public final TextView tvDownloads;
    public final TextView tvLikes;
    public final TextView tvRecipes;
    public final TextView tvScreens;
    public final TextView tvVersion;
    /**
     * The screenshot pager, of the ViewPager2 type that ScreenshotPagerHolder takes together with
     * an IndicatorView.
     */
    public final ViewPager2 vpScreenshots;

    /**
     * Arguments are matched by position and several share a type: two Buttons, two ImageViews, two
     * RecyclerViews and eight TextViews. Swapping same-typed arguments still compiles but binds
     * the wrong views.
     */
    public ActivityPostBinding(ConstraintLayout root, Button btnDownload, Button btnSeed, NativeAdBinding iAdView,
            IndicatorView ivScreenshots, ImageView ivToolbarFavourite, ImageView ivToolbarShare, FrameLayout lAdContainer,
            RecyclerView rvRecipes, RecyclerView rvScreens, Toolbar tbToolbar, TextView tvAuthor, TextView tvDescrText,
            TextView tvDescrTitle, TextView tvDownloads, TextView tvLikes, TextView tvRecipes, TextView tvScreens,
            TextView tvVersion, ViewPager2 vpScreenshots) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.btnSeed = btnSeed;
        this.iAdView = iAdView;
        this.ivScreenshots = ivScreenshots;
        this.ivToolbarFavourite = ivToolbarFavourite;
        this.ivToolbarShare = ivToolbarShare;
        this.lAdContainer = lAdContainer;
        this.rvRecipes = rvRecipes;
        this.rvScreens = rvScreens;
        this.toolbar = tbToolbar;
        this.tvAuthor = tvAuthor;
        this.tvDescrText = tvDescrText;
        this.tvDescrTitle = tvDescrTitle;
        this.tvDownloads = tvDownloads;
        this.tvLikes = tvLikes;
        this.tvRecipes = tvRecipes;
        this.tvScreens = tvScreens;
        this.tvVersion = tvVersion;
        this.vpScreenshots = vpScreenshots;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
