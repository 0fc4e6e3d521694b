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

    val fontNameState = MutableLiveData<String>()
    val fontNameLive : LiveData<String>
        get() = fontNameState
    var fontName : String = ""

    val fontsState = MutableLiveData<List<String>>()
    val fontsLive : LiveData<List<String>>
        get() = fontsState

    /**
     * The first style seeds the initial image and shader, so this list must not be empty.
     */
    internal val quoteStyles = SampleData.samples
    internal val distinctImageRes = quoteStyles.map { it.shader }.distinct()

    val imageResState = MutableLiveData<Int>()
    val imageResLive: LiveData<Int>
        get() = imageResState

    val shaderState = MutableLiveData<Int>()
    val shaderLive : LiveData<Int>
        get() = shaderState

    fun setShader(shader: Int) {
        shaderState.value = shader
    }

    val lightColor = NonNullLiveData(Color.WHITE)
    val darkColor = NonNullLiveData(Color.BLACK)

    init {
        viewModelScope.launch {
            // Fonts arrive asynchronously; fontsLive stays unset until this fetch completes.
            fontsState.value = repository.fetchTexts("Font")
        }
        imageResState.value = quoteStyles[0].imageRes
        shaderState.value = quoteStyles[0].shader
        darkColor.value = Color.BLACK
    }

    /**
     * Changing this index publishes the current fontName, not the index, so set fontName before
     * changing it.
     */
    var fontIndex: Int by FontIndexObservableProperty(0, 0, this)

    var backgroundIndex: Int by BackgroundIndexObservableProperty(0, 0, this)
    internal fun getBackgroundIndexSelected2(): Int = backgroundIndex

    class FontIndexObservableProperty(
            private val defaultValue: Int,
            observableValue : Int,
            private val viewModel: QuoteViewModel
    ) : ObservableProperty<Int>(observableValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Writing the same index again does not republish.
            if (newValue != oldValue) {
                viewModel.fontNameState.value = viewModel.fontName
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
                // afterChange runs after the new value is stored, so this getter already returns
                // the new index, which must be within quoteStyles.
                viewModel.imageResState.value = viewModel.quoteStyles[viewModel.getBackgroundIndexSelected2()].imageRes
            }
        }
    }
}
