/*
 * Requests one adaptive banner ad for the category screen once its layout has been measured. The
 * listener runs on each global layout pass, but only the first pass does work: it sets the
 * activity's adRequested flag, gives the banner its ad unit id from resources, and sizes it to the
 * ad container's width in density-independent pixels. It then starts the load with an empty
 * request. If adView or ui is still unset on that first pass, the Kotlin uninitialized-property
 * error is thrown instead of skipping.
 */
package app.posts;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import adsdk.AdLoadRequest;
import adsdk.BannerAdView;
import adsdk.BannerSize;
import binding.CategoryBinding;
import kotlinjvm.KotlinIntrinsics;

public final class AdBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityCategory activity;

    public AdBannerLayoutListener(ActivityCategory activityCategory) {
        this.activity = activityCategory;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ActivityCategory owner = this.activity;
        int i = ActivityCategory.STABLE;
        KotlinIntrinsics.checkParameterNotNull("this$0", owner);
        // The flag is set before any other step, so later layout passes return at once, and a
        // throw further down still leaves the ad marked as requested.
        if (!owner.adRequested) {
            owner.adRequested = true;
            BannerAdView unitView = owner.adView;
            if (unitView != null) {
                App.AppHelpers helpers = App.helpers;
                unitView.setAdUnitId(App.AppHelpers.getString(R.string.banner_id));
                // adView is read again before each use. Each read has its own null check that ends
                // in the same uninitialized-property error.
                BannerAdView sizedView = owner.adView;
                if (sizedView != null) {
                    Display defaultDisplay = owner.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Density is the pixels-per-dp factor used below to turn the container width
                    // into dp.
                    float f = displayMetrics.density;
                    CategoryBinding binding = owner.ui;
                    if (binding != null) {
                        float width = (float) binding.adContainer.getWidth();
                        // Before layout the container has no width yet; use the screen width instead
                        if (width == 0.0f) {
                            width = (float) displayMetrics.widthPixels;
                        }
                        // The banner size wants dp. For example, a 1080-pixel container at density
                        // 3.0 gives 360. The int cast drops any fraction, so 1081 / 3.0 also gives
                        // 360.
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
