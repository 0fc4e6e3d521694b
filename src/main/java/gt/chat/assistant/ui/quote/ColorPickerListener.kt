/*
 * Forwards the colour chosen in a colour picker dialog to a callback and does nothing when the
 * dialog is dismissed.
 */
package gt.chat.assistant.ui.quote

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

class ColorPickerListener(
    private val callback: (Int) -> Unit
) : ColorPickerDialogListener {
    override fun onDialogDismissed(dialogId: Int) = Unit
    override fun onColorSelected(dialogId: Int, color: Int) = callback(color)
}
