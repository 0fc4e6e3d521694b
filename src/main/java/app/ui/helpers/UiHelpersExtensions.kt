/*
 * Gives Kotlin callers receiver and default-argument forms of the UiHelpers methods. Each function
 * only forwards its arguments, with the receiver passed first.
 */
package app.ui.helpers

import android.content.Context
import android.graphics.Bitmap
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.SeekBarNoOpStartAction
import app.ui.binding2.SeekBarNoOpStopAction

/**
 * Kotlin forms of the UiHelpers statics, as the Kotlin screens call them.
 */
fun getOrAddNavHost(fragmentManager: FragmentManager, tag: String, navGraphId: Int, containerId: Int): NavHostFragment =
    UiHelpers.getOrAddNavHost(fragmentManager, tag, navGraphId, containerId)

/**
 * Starts the screenshot work in the owner's lifecycle; UiHelpers decides what runs.
 */
fun launchInLifecycle(lifecycleOwner: LifecycleOwner, context: Context, screenShot: Bitmap) =
    UiHelpers.launchInLifecycle(lifecycleOwner, context, screenShot)

fun Spinner.setOnItemSelected(onSelected: (Int) -> Unit) = UiHelpers.setOnItemSelected(this, onSelected)

fun TextView.setRepeatingBackground(@DrawableRes drawable: Int) = UiHelpers.setRepeatingBackground(this, drawable)

/**
 * Both tracking callbacks default to the no-op actions.
 */
fun SeekBar.setSeekBarListener(
    onStartTrackingTouch: (SeekBar) -> Unit = SeekBarNoOpStartAction.INSTANCE,
    onStopTrackingTouch: (SeekBar) -> Unit = SeekBarNoOpStopAction.INSTANCE,
    onProgressChanged: (SeekBar, Int, Boolean) -> Unit
) = UiHelpers.setSeekBarListener(this, onStartTrackingTouch, onStopTrackingTouch, onProgressChanged, 0)
