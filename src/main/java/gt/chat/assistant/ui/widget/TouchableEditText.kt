/*
 * Lets the user drag an edit text around a FrameLayout with one finger and pinch to resize it. On
 * touch-down the view records the raw pointer position and its current margins. On move, once the
 * finger has travelled 10 px, it shifts the margins by half that travel and marks a drag. On up or
 * cancel it clears the drag state. Multi-pointer events go to a ScaleGestureDetector built with a
 * TextScaleListener that receives this view.
 */
package gt.chat.assistant.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import app.ui.touch.TextScaleListener

import kotlin.math.abs

/**
 * Custom [AppCompatEditText] hỗ trợ:
 *  - Kéo (drag) vị trí widget trên màn hình bằng 1 ngón tay.
 *  - Phóng to / thu nhỏ chữ bằng 2 ngón tay (pinch-to-zoom).
 */
class TouchableEditText(context: Context, attr: AttributeSet?) : AppCompatEditText(
    context,
    attr
) {

    companion object {
        const val IDLE_VALUE = 0
    }

    private var downRawX = 0f
    private var downRawY = 0f

    private var marginLeftAtDown = IDLE_VALUE
    private var marginTopAtDown = IDLE_VALUE

    private var isDragging = false
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private var scaleGestureDetector: ScaleGestureDetector = ScaleGestureDetector(context, TextScaleListener(this))


    /**
     * Steps the size by 2 px either way and ignores any result below 8 px; for example, zooming
     * out from 9 px would give 7 px, so the size stays unchanged.
     */
    fun adjustTextSize(isZoomIn: Boolean) {
        val textSize = if (isZoomIn) textSize + 2 else textSize - 2
        if(textSize < 8) return

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cử chỉ 2 ngón: ưu tiên phóng to / thu nhỏ chữ
        if (event.pointerCount > 1) {
            // The event counts as consumed only when both the detector and the base handler return
            // true, and && skips the base handler whenever the detector returns false.
            return scaleGestureDetector.onTouchEvent(event) && super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY

                // Params without margins give 0, so a drag then starts from the origin.
                marginLeftAtDown = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: IDLE_VALUE
                marginTopAtDown = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: IDLE_VALUE

                activePointerId = event.getPointerId(0)
                if (isDragging) {
                    setSelection(0, length())
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveDx = event.rawX - downRawX
                val moveDy = event.rawY - downRawY

                // A 10 px move along either axis separates a drag from a tap, and only the pointer
                // recorded at touch-down may drag.
                val isMove =
                    (abs(moveDx) >= 10f || abs(moveDy) >= 10f) && activePointerId == event.getPointerId(0)

                if (isMove) {
                    // The parent must be a FrameLayout, because any other params make this cast
                    // throw.
                    val params = layoutParams as FrameLayout.LayoutParams
                    // Only half the finger travel is applied, with integer division. For example,
                    // 15.7 px becomes 15, then 7 px.
                    params.leftMargin = (marginLeftAtDown + moveDx.toInt() / 2)
                    params.topMargin = (marginTopAtDown + moveDy.toInt() / 2)

                    params.rightMargin = -params.leftMargin
                    params.bottomMargin = -params.topMargin

                    layoutParams = params
                    isDragging = true

                    // Returning here keeps the move from the detector and the base handler.
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // After a drag, the cursor moves to the end of the text.
                    setSelection(length())
                }

                isDragging = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }

        // Vẫn chuyển sự kiện cho bộ nhận cử chỉ scaling
        return scaleGestureDetector.onTouchEvent(event) && super.onTouchEvent(event)
    }
}
