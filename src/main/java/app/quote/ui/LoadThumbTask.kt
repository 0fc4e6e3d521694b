/*
 * The suspend block loads one preset image resource into an ImageView through the given
 * ThumbCache. It has the type that launch expects, so it can be passed to launch directly.
 */
package app.quote.ui

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one preset thumbnail into its ImageView and caches it; ThumbAdapter launches it in the
 * lifecycle scope on a cache miss. The last argument is the completion the compiled lambda took;
 * launch supplies its own, so it is not used.
 */
class LoadThumbTask(
    private val imageView: ImageView,
    private val thumbCache: ThumbCache,
    private val imageRes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; loading and caching are left to bitmapLoadCoroutine on the ImageView.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        imageView.bitmapLoadCoroutine(thumbCache, imageRes)
    }
}
