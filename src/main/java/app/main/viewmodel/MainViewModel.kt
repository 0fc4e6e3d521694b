/*
 * Backs a screen of saved names: the count and the sorted list items come straight from repository
 * observables, and postName pushes single names out as Event-wrapped values. saveName stores a
 * name in a coroutine and copies it to the clipboard at once. copyText then reports the copy via
 * showMessage. logContentSelected sends an analytics select event and needs the analytics field
 * that the init coroutine assigns.
 */
package app.main.viewmodel

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat.repository.ChatRepository
import app.feature.click.ClickType
import app.feature.data.Event
import app.ui.art.base.BaseViewModel
import app.ui.base.ads.ListItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import gt.chat.assistant.R
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class MainViewModel(
    val context: Context,
    val repository: ChatRepository,
) : BaseViewModel() {

    val savedNameCount = repository.observeSavedNameCount()

    val unitEvent = MutableLiveData<Unit>()

    /**
     * Only postName writes this, and observers read it through name.
     */
    private val mutableName = MutableLiveData<Event<String>>()

    val name: LiveData<Event<String>> = mutableName

    val items: LiveData<List<ListItem.Data<String>>> =
        repository.observeSavedNames().map(StringSetMapper()::apply)

    /**
     * If logContentSelected runs before the init coroutine assigns this field, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    init {
        // viewModelScope runs this at once on the main thread, so the field is set before any
        // item can be selected.
        viewModelScope.launch {
            firebaseAnalytics = Firebase.analytics
        }
    }

    fun copyText(text: String) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        // If no clipboard service is returned, nothing is copied, but the copied message below is
        // still shown.
        clipboard?.setPrimaryClip(ClipData.newPlainText("ChatAssistant", text))
        showMessage(context.getString(R.string.copied, text))
    }

    fun logContentSelected(text: String, type: ClickType) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type.eventName)
            // Only the first 40 characters are logged, so a 100-character text sends characters 1
            // to 40.
            putString("content", text.take(40))
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    fun saveName(name: String) {
        viewModelScope.launch {
            repository.saveName(name)
            showMessage(context.getString(R.string.name_saved, name))
        }
        // Runs without waiting for the launched save; the saved message is bound only after
        // saveName returns.
        copyText(name)
    }

    fun postName(name: String) {
        // LiveData value assignment must happen on the main thread.
        mutableName.value = Event(name)
    }

    // Turns the stored set of strings into list items.
    private class StringSetMapper : Function<Set<String>, List<ListItem.Data<String>>> {
        override fun apply(input: Set<String>): List<ListItem.Data<String>> {
            // Sorting uses natural String order, so {"b", "a"} becomes items "a", "b", and an
            // empty set gives an empty list.
            return input.sorted().map { ListItem.Data(it) }
        }
    }
}
