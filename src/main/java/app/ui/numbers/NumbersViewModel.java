/*
 * View model that holds a search query and a list of string items, exposed as read-only LiveData
 * over a mutable twin. The constructor starts with an empty query, and setQuery replaces it. Both
 * then pass this model to reloadItems.
 */
package app.ui.numbers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.chat.repository.ChatRepository;
import app.ui.art.base.BaseViewModel;
import app.ui.base.ads.ListItem;


import kotlin.jvm.internal.Intrinsics;


public final class NumbersViewModel extends BaseViewModel {
    public final LiveData<List<ListItem<String>>> items;
    public final MutableLiveData<List<ListItem<String>>> mutableItems;
    public String query;
    public final ChatRepository repository;

    public NumbersViewModel(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
        this.mutableItems = new MutableLiveData<>();
        this.items = this.mutableItems;
        this.query = "";
        // Loads the items for the initial empty query.
        ReloadItemsCoroutineKt.reloadItems(this);
    }

    /**
     * The query is stored before the reload, so reloadItems sees the new value; a null value
     * throws before anything changes.
     */
    public final void setQuery(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.query = value;
        ReloadItemsCoroutineKt.reloadItems(this);
    }
}
