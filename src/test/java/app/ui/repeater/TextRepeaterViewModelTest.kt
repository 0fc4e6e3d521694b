/*
 * Checks that the text repeater's output, generated asynchronously, falls back to the sample text,
 * honours a custom count, and joins copies with or without line breaks.
 */
package app.ui.repeater

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextRepeaterViewModelTest {

    /** Waits for the generation on the Default dispatcher to come back to the main looper. */
    private fun TextRepeaterViewModel.awaitOutput(expected: String): String {
        // Polls for up to five seconds, idling the main looper so posted results land; on timeout
        // it returns whatever output holds, so the assertion reports the mismatch, and !! throws
        // if nothing was ever posted.
        val end = System.currentTimeMillis() + 5000
        while (output.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return output.value!!
    }

    @Test
    fun repeatsWithAndWithoutNewLinesAndFallsBackToSample() {
        val viewModel = TextRepeaterViewModel()
        // No text yet: the sample text, ten times, a new line between copies.
        assertEquals(List(10) { "Sample" }.joinToString("\n"), viewModel.awaitOutput(List(10) { "Sample" }.joinToString("\n")))
        viewModel.repetitionLimit = 3
        viewModel.setInputText("ab")
        assertEquals("ab\nab\nab", viewModel.awaitOutput("ab\nab\nab"))
        // The flag is changed first; reloadOutput then runs a new generation that joins the three
        // copies without separators.
        viewModel.isNewLine = false
        viewModel.reloadOutput()
        assertEquals("ababab", viewModel.awaitOutput("ababab"))
    }
}
