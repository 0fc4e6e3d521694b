/*
 * Shares a bitmap as an image. The block writes it to a PNG in the cache on the IO dispatcher and
 * turns the file into a content URI through FileProvider. It then starts a chooser for ACTION_SEND
 * with read access granted.
 */
package app.ui.decoration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes the bitmap to a PNG in the cache and opens a share chooser for it through the app's
 * FileProvider.
 */
class BitmapLaunchBlock(
    private val context: Context,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "images").apply { mkdirs() }
            // The file name is fixed, so each share overwrites the previous image.
            File(dir, "share_image.png").also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // The authority must match a FileProvider declared as packageName plus .fileprovider whose
        // paths cover cache/images; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title lets the system show its default chooser heading.
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
