/*
 * Binds one native ad from AdManager into a layout. At construction it observes the shared ad
 * LiveData with the activity as lifecycle owner. On the first non-null ad it fills the title,
 * body, call-to-action and image, hands the ad to the ad view, then stops observing and requests
 * the next ad. A null value hides the content.
 */
package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ads.AdManager
import app.ui.binding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.cydedor.fullfeature.ui.activity.download.ActivityDownload
import views.ViewVisibility

internal class NativeAdObserver(activity: ActivityDownload, views: NativeAdBinding) :
    Observer<NativeAd?> {
    private val views: NativeAdBinding

    init {
        this.views = views
        // Observation follows the activity's lifecycle, and an already set value is delivered once
        // observing starts.
        val lifecycleOwner: LifecycleOwner = activity
        (AdManager.nativeAd.adLiveData as LiveData<NativeAd?>)
            .observe(lifecycleOwner, this)
    }

    override fun onChanged(ad: NativeAd?) {
        if (ad != null) {
            // Show ad
            ViewVisibility.show(views.content)
            ViewVisibility.show(views.adLabel)

            // Asset views are registered on adView before setNativeAd below.
            views.adView.setCallToActionView(views.openButton)
            views.adView.setHeadlineView(views.title)
            views.adView.setBodyView(views.description)

            views.title.text = ad.headline
            views.description.text = ad.body

            // With no call-to-action the text "Install" is used and the button's visibility is
            // left as it was.
            val call2Actions: String? = if (ad.callToAction == null) {
                "Install"
            } else {
                views.openButton.visibility = View.VISIBLE
                ad.callToAction
            }

            views.openButton.text = call2Actions
            val images = ad.images
            // Only the first image is used; with none, the image view is made INVISIBLE and keeps
            // its space.
            if (images.isNotEmpty()) views.image.setImageDrawable(images[0].drawable)
            else views.image.visibility = View.INVISIBLE
            views.adView.setNativeAd(ad)
            // Marks the shared ad as consumed and unregisters, so the newly requested ad is not
            // delivered to this observer.
            AdManager.nativeAd.loaded = false
            (AdManager.nativeAd.adLiveData as LiveData<NativeAd?>)
                .removeObserver(this)
            AdManager.nativeAd.requestAd()
        } else ViewVisibility.hide(views.content)
    }
}
