/*
 * Applies each animated Float value to the card's horizontal scale, vertical scale and alpha
 * alike, so size and opacity change in step.
 */
package app.bubble.content

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

internal class CardScaleListener(private val card: CardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scaleValue = animation.animatedValue as Float
        card.scaleX = scaleValue
        card.scaleY = scaleValue
        card.alpha = scaleValue
    }
}
