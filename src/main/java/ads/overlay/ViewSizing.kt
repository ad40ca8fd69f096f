package ads.overlay

import android.view.View
import android.view.ViewGroup

/**
 * The image viewer's size and margin helpers (internal in StfalconImageViewer), used by
 * app.animation.ImageTransitionHelper.
 */
fun View.setSize(width: Int, height: Int) {
    // Assigning layoutParams back makes the view lay out again; editing the fields alone would
    // not. A view without layout params fails here.
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}

/**
 * A null margin keeps the current one.
 */
fun View.setMargins(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    // Views whose params carry no margins are left as they are. Start and end follow the layout
    // direction.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}
