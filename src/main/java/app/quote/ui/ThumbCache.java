/*
 * Keeps the context, the thumbnail size in pixels from R.dimen.thumb_size, and an LruCache of
 * thumbnail bitmaps keyed by string and budgeted in kilobytes.
 */
package app.quote.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import gt.chat.assistant.R;

public final class ThumbCache {
    public final Context context;
    public final int thumbSize;
    public LruCache<String, Bitmap> cache;

    public ThumbCache(Context context) {
        this.context = context;
        this.thumbSize = context.getResources().getDimensionPixelSize(R.dimen.thumb_size);
        // A sixteenth of the maximum heap, measured in kilobytes.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 16;
        // For example, a 256 MB heap gives 262144 KB divided by 16, a budget of 16384 KB.
        this.cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Integer division charges a 100×100 ARGB_8888 bitmap, which is 40000 bytes, as 39
                // KB. A bitmap under 1024 bytes counts as 0.
                return bitmap.getByteCount() / 1024;
            }
        };
    }
}
