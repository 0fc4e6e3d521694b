/*
 * Builds a repeated string on Dispatchers.Default and publishes it through output. The input text,
 * repetition limit and newline flag are read afresh by each generation; setInputText reloads by
 * itself, while changes to repetitionLimit or isNewLine appear only after reloadOutput. Each
 * reload cancels the earlier job first, so a stale result cannot overwrite a newer one.
 */
package app.ui.repeater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.art.base.BaseViewModel
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextRepeaterViewModel : BaseViewModel() {

    private val mutableOutput: MutableLiveData<String> = MutableLiveData()
    val output: LiveData<String> = mutableOutput

    private var inputText: String = ""
    var repetitionLimit: Int = 10
    var isNewLine: Boolean = true
    private var reloadJob: Job? = null

    companion object {
        const val DEFAULT_REPEATER_TEXT = "Sample"
    }

    init {
        reloadJob = viewModelScope.launch {
            mutableOutput.value = generatedOutput()
        }
    }

    private suspend fun generatedOutput(): String = withContext(Dispatchers.Default) {
        val text = inputText.ifEmpty { DEFAULT_REPEATER_TEXT }
        // Zero or negative limits still produce one copy.
        val limit = max(repetitionLimit, 1)
        val builder = StringBuilder()
        repeat(limit) { index ->
            builder.append(text)
            // Breaks go only between copies: "a" with limit 3 gives three lines and no trailing
            // break.
            if (isNewLine && index < limit - 1) {
                builder.append("\n")
            }
        }
        builder.toString()
    }

    fun reloadOutput() {
        // Only the latest generation may publish its result
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            mutableOutput.value = generatedOutput()
        }
    }

    fun setInputText(value: String) {
        inputText = value
        reloadOutput()
    }
}
