/*
 * Fits a FrameLayout into its parent's padded area at the largest size that keeps the drawable's
 * aspect ratio. It reads the parent's current size when run, so it is only useful after the parent
 * has been laid out.
 */
package app.quote.ui

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.min

class QuoteThumbSizer(private val frame: FrameLayout, private val drawable: Drawable) : Runnable {

    override fun run() {
        val params = frame.layoutParams
        val parent = frame.parent as ViewGroup
        val maxWidth = parent.width - parent.paddingStart - parent.paddingEnd
        val maxHeight = parent.height - parent.paddingTop - parent.paddingBottom

        // Fit the frame into the parent's padded area, keeping the drawable's aspect ratio
        if (drawable.intrinsicWidth == drawable.intrinsicHeight) {
            // A square drawable takes the shorter side of the padded area for both dimensions.
            params.width = min(maxWidth, maxHeight)
            params.height = min(maxWidth, maxHeight)
        } else if (maxWidth.toFloat() / drawable.intrinsicWidth < maxHeight.toFloat() / drawable.intrinsicHeight) {
            val widthScale = maxWidth.toFloat() / drawable.intrinsicWidth
            params.height = (drawable.intrinsicHeight * widthScale).toInt()
            params.width = maxWidth
        } else {
            val heightScale = maxHeight.toFloat() / drawable.intrinsicHeight
            params.width = (drawable.intrinsicWidth * heightScale).toInt()
            params.height = maxHeight
        }

        frame.layoutParams = params
        frame.requestLayout()
    }
}
