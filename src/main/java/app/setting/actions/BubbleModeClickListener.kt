/*
 * Starts DokiActivity from the bubble mode activity given at construction whenever the view is
 * clicked.
 */
package app.setting.actions

import android.view.View
import dev.doubledot.doki.ui.DokiActivity
import gt.chat.assistant.ui.setting.BubbleModeActivity

class BubbleModeClickListener(private val activity: BubbleModeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        DokiActivity.start(activity)
    }
}
