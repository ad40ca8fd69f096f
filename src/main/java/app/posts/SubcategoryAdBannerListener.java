/*
 * Requests one adaptive banner ad for the subcategory screen after layout, using the same steps as
 * the category screen. On the first global layout pass it sets the activity's adRequested flag,
 * gives the banner its ad unit id from resources, and sizes it to the ad container width in dp. It
 * then starts the load. Later passes return at once. An unset adView or ui throws the
 * uninitialized-property error.
 */
package app.posts;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.category.ActivitySubcategory;

import adsdk.AdLoadRequest;
import adsdk.BannerAdView;
import adsdk.BannerSize;
import app.ui.binding.ActivitySubcategoryBinding;
import kotlinjvm.KotlinIntrinsics;

public final class SubcategoryAdBannerListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivitySubcategory activity;

    public SubcategoryAdBannerListener(ActivitySubcategory activitySubcategory) {
        this.activity = activitySubcategory;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ActivitySubcategory owner = this.activity;
        int i = ActivitySubcategory.STABLE;
        KotlinIntrinsics.checkParameterNotNull("this$0", owner);
        // Setting the flag first makes this a one-time action even though layout callbacks repeat.
        // A throw below still leaves the flag set.
        if (!owner.adRequested) {
            owner.adRequested = true;
            BannerAdView unitView = owner.adView;
            if (unitView != null) {
                App.AppHelpers helpers = App.helpers;
                unitView.setAdUnitId(App.AppHelpers.getString(R.string.banner_id));
                // adView is read again before sizing and before loading. Each read has its own
                // null check.
                BannerAdView sizedView = owner.adView;
                if (sizedView != null) {
                    Display defaultDisplay = owner.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Density, in pixels per dp, turns the container width into the dp value the
                    // banner size expects.
                    float f = displayMetrics.density;
                    ActivitySubcategoryBinding binding = owner.ui;
                    if (binding != null) {
                        float width = (float) binding.adContainer.getWidth();
                        // Before layout the container has no width yet; use the screen width instead
                        if (width == 0.0f) {
                            width = (float) displayMetrics.widthPixels;
                        }
                        // For example, a 720-pixel container at density 2.0 gives 360. A container
                        // still 0 pixels wide falls back to the screen width first.
                        sizedView.setAdSize(BannerSize.anchoredAdaptive(owner, (int) (width / f)));
                        AdLoadRequest build = new AdLoadRequest(new AdLoadRequest.Builder());
                        BannerAdView loadingView = owner.adView;
                        if (loadingView != null) {
                            loadingView.loadAd(build);
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("adView");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("ui");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("adView");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedProperty("adView");
                throw null;
            }
        }
    }
}
