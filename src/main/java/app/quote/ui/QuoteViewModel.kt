/*
 * Holds the quote editor's state as LiveData: input text, the font list, the background image
 * resource, the shader, and the text and shadow colors. At construction it loads the fonts from
 * the repository in viewModelScope and seeds the image and shader from the first sample style. Two
 * delegated index properties republish state when their value actually changes.
 */
package app.quote.ui

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.repository.ChatRepository
import app.feature.click.SampleData
import app.feature.data.NonNullLiveData
import app.ui.art.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QuoteViewModel(
        private val repository: ChatRepository
) : BaseViewModel() {

    val inputTextState = MutableLiveData<String>()
    val inputTextLive : LiveData<String>
        get() = inputTextState
    /**
     * inputText is not observed itself; it reaches inputTextLive only when fontIndex changes.
     */
    var inputText : String = ""

    val fontsState = MutableLiveData<List<String>>()
    val fontsLive : LiveData<List<String>>
        get() = fontsState

    internal val quoteStyles = SampleData.samples
    /**
     * Keeps each shader once, in the order of its first appearance among the sample styles.
     */
    internal val distinctShaders = quoteStyles.map { it.shader }.distinct()

    val imageResState = MutableLiveData<Int>()
    val imageResLive: LiveData<Int>
        get() = imageResState

    val shaderState = MutableLiveData<Int>()
    val shaderLive : LiveData<Int>
        get() = shaderState

    fun setShader(shader: Int) {
        shaderState.value = shader
    }

    val textColor = NonNullLiveData(Color.WHITE)
    val shadowColor = NonNullLiveData(Color.BLACK)

    init {
        viewModelScope.launch {
            // fontsLive has no value until this repository call returns.
            fontsState.value = repository.styleInAllFonts("Font")
        }
        // SampleData.samples must be non-empty, or this indexing throws.
        imageResState.value = quoteStyles[0].imageRes
        shaderState.value = quoteStyles[0].shader
        shadowColor.value = Color.BLACK
    }

    /**
     * Changing this index publishes the current inputText, not the index, so set inputText before
     * changing it.
     */
    var fontIndex: Int by FontIndexObservableProperty(0, 0, this)

    /**
     * Starts at 0, which matches the image resource seeded from quoteStyles[0] in init.
     */
    var backgroundIndex: Int by BackgroundIndexObservableProperty(0, 0, this)
    internal fun getSelectedBackgroundIndex(): Int = backgroundIndex

    class FontIndexObservableProperty(
            private val defaultValue: Int,
            observableValue : Int,
            private val viewModel: QuoteViewModel
    ) : ObservableProperty<Int>(observableValue) {

        /**
         * Assigning the index it already holds publishes nothing.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue != oldValue) {
                viewModel.inputTextState.value = viewModel.inputText
            }
        }
    }

    class BackgroundIndexObservableProperty(
            private val defaultValue: Int,
            observableValue: Int,
            private val viewModel: QuoteViewModel
    ) : ObservableProperty<Int>(observableValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue != oldValue) {
                // The getter already returns newValue here, so index 2 publishes
                // quoteStyles[2].imageRes; the index must lie within quoteStyles.
                viewModel.imageResState.value = viewModel.quoteStyles[viewModel.getSelectedBackgroundIndex()].imageRes
            }
        }
    }
}
