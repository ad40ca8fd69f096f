/*
 * Shows one native ad in a post screen's ad layout, observing AdManager.nativeAd.adLiveData for
 * the post activity's lifecycle from construction. A non-null ad fills the views, attaches the ad
 * and then detaches this observer and requests a new ad, so each instance shows at most one ad;
 * null hides the content.
 */
package app.ads2

import android.view.View
import androidx.lifecycle.Observer
import app.ads.AdManager
import app.ui.binding.NativeAdBinding
import views.ViewVisibility
import com.google.android.gms.ads.nativead.NativeAd
import com.cydedor.fullfeature.ui.activity.post.ActivityPost

class NativeAdObserver(post: ActivityPost, private val binding: NativeAdBinding): Observer<NativeAd?> {

    init {
        AdManager.nativeAd.adLiveData.observe(post, this)
    }

    override fun onChanged(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            ViewVisibility.show(binding.content)
            ViewVisibility.show(binding.adLabel)

            binding.adView.callToActionView = binding.openButton;
            binding.adView.headlineView = binding.title;
            binding.adView.bodyView = binding.description;

            binding.title.text = nativeAd.headline
            binding.description.text = nativeAd.body
            // Without a call-to-action the button gets a fixed label, and its visibility is left
            // as it was.
            if (nativeAd.callToAction == null) {
                binding.openButton.text = "Install"
            } else {
                binding.openButton.visibility = View.VISIBLE
                binding.openButton.text = nativeAd.callToAction
            }

            if (nativeAd.images.isNotEmpty())
                binding.image.setImageDrawable(nativeAd.images[0].drawable)
            else
                binding.image.visibility = View.INVISIBLE

            binding.adView.setNativeAd(nativeAd)

            AdManager.nativeAd.loaded = false
            AdManager.nativeAd.adLiveData.removeObserver(this)
            AdManager.nativeAd.requestAd()
        } else {
            ViewVisibility.hide(binding.content)
        }
    }

}
