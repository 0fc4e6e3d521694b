package app.quote.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min
import kotlin.math.roundToInt

internal suspend fun ImageView.bitmapLoadCoroutine(loader: ThumbCache, imageRes: Int) {
    // Decoding and scaling run on Dispatchers.Default; the bitmap is set back on the caller's
    // context, unless the view has been bound to another preset meanwhile.
    val bitmap = withContext(Dispatchers.Default) { loader.decodeThumbCoroutine(imageRes) }
    if (tag == imageRes) setImageBitmap(bitmap)
}

private fun ThumbCache.decodeThumbCoroutine(imageRes: Int): Bitmap {
    val res = context.resources
    val viewWidth = thumbSize
    val viewHeight = thumbSize
    val bitmap = BitmapFactory.decodeResource(res, imageRes)

    val scaleX = viewWidth / bitmap.width.toFloat()
    val scaleY = viewHeight / bitmap.height.toFloat()
    // The smaller scale fits the whole bitmap inside the thumbSize square. A 400x200 image with
    // thumbSize 100 gives 0.25, producing 100x50.
    val scale = min(scaleX, scaleY)

    return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).roundToInt(),
            (bitmap.height * scale).roundToInt(), false
    ).also {
        // Keyed by the resource id as a string.
        cache.put(imageRes.toString(), it)
    }
}
