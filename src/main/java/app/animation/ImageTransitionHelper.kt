/*
 * Builds a decelerating auto-transition that runs a caller's callback, and, for a laid-out source
 * image, sizes and places an internal image and its container to match that image's visible area
 * before sliding the container's parent back to zero vertical offset. Both createTransition and
 * animateIn take their duration from the same useLongAnimation flag.
 */
package app.animation

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import ads.overlay.setMargins
import ads.overlay.setSize
import listener.TransitionCallbacks
import androidx.transition.AutoTransition as ImageTransition

class ImageTransitionHelper internal constructor(
    private val internalImage: ImageView,
    private val internalImageContainer: FrameLayout
) {
    /**
     * animateIn does nothing at all while this is null.
     */
    private val sourceImage: ImageView? = null

    private var isShown = false
    /**
     * Chooses 250 ms over 200 ms for both the transition and the slide animation.
     */
    private var useLongAnimation = false

    fun createTransition(callback: () -> Unit): ImageTransition {
        val transition = ImageTransition()
        transition.duration = (if (useLongAnimation) 250 else 200).toLong()
        transition.interpolator = DecelerateInterpolator()
        // The callback goes in the first slot of TransitionCallbacks, and the other four slots get
        // null.
        transition.addListener(TransitionCallbacks({ callback() }, null, null, null, null))
        return transition
    }

    fun animateIn() {
        if (sourceImage != null) {

            // Sizes and visible rects are only meaningful after layout; when the view is not laid
            // out, the sizing is skipped and only the slide runs.
            if (sourceImage!!.isLaidOut()) {
                val sourceFrame = Rect()
                // The local visible rect is in the view's own coordinates, so negating its left
                // and top shifts the internal image by the clipped amount; for example, if the top
                // 30 px are clipped, the top margin becomes -30.
                sourceImage!!.getLocalVisibleRect(sourceFrame)
                internalImage.setSize(sourceImage!!.width, sourceImage!!.height)
                internalImage.setMargins(-sourceFrame.left, -sourceFrame.top, null, null)
                val containerFrame = Rect()
                // The global visible rect is in window coordinates, and the container takes its
                // width, height and edges.
                sourceImage!!.getGlobalVisibleRect(containerFrame)
                internalImageContainer.setSize(containerFrame.width(), containerFrame.height())
                internalImageContainer.setMargins(
                    containerFrame.left,
                    containerFrame.top,
                    containerFrame.right,
                    containerFrame.bottom
                )
            }
            containerParent
                .animate()
                .translationY(0f)
                .setDuration((if (useLongAnimation) 250 else 200).toLong())
                .start()
        }
    }

    /**
     * The container must be attached to a ViewGroup parent, or this cast throws.
     */
    private val containerParent: ViewGroup
        private get() = internalImageContainer.parent as ViewGroup

}
