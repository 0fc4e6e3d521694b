package app.ui.overview

import androidx.lifecycle.viewModelScope
import app.chat.repository.ChatRepository
import app.ui.base.ads.ListItem
import app.ui.fragment.TextListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StyleViewModel(
    private val repository: ChatRepository,
) : TextListViewModel() {

    companion object {
        private const val defaultIndex: Int = 0
    }

    private var inputText: String = ""

    /**
     * Loads both the items and the dropdown options.
     */
    override fun loadItems() {
        onDropdownChanged()
        reloadFontForStyleText()
    }

    // The latest load only: a load started earlier, say before the data was loaded, is cancelled
    // so that its result can't replace a newer one.
    private var itemsJob: Job? = null

    override fun onDropdownChanged() {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            val texts = repository.styleInTemplates(
                getInputOrDefault(),
                getDropdownIndex()
            ).map { ListItem.Data(it.replace("\\n", "\n")) }

            mutableItems.value = texts
        }
    }

    // Falls back to the first stored text while no items are loaded
    fun findContent(generatedText: ListItem.Data<String>): String =
        repository.getAllTexts()[items.value?.indexOf(generatedText) ?: 0].content

    /**
     * A changed input refreshes both the dropdown options and the item list.
     */
    fun setInputText(value: String) {
        inputText = value
        reloadFontForStyleText()
        onDropdownChanged()
    }

    /**
     * Empty input queries both suggestions and dropdown options with "Text".
     */
    private fun getInputOrDefault() = inputText.ifEmpty { "Text" }

    private fun reloadFontForStyleText() {
        viewModelScope.launch {
            mutableDropdownOptions.value = repository.styleInAllFonts(getInputOrDefault())
        }
    }
}
