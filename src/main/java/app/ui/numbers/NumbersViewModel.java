package app.ui.numbers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.chat.repository.ChatRepository;
import app.ui.art.base.BaseViewModel;
import app.ui.base.ads.ListItem;

import f.i.b.g_2;

import kotlin.jvm.internal.Intrinsics;

import lib.async.internal.util.ErrorHandler;

/**
 * Holds the number list and the search query; every query change triggers a reload.
 */
public final class NumbersViewModel extends BaseViewModel {
    public final LiveData<List<ListItem<String>>> items;
    public final MutableLiveData<List<ListItem<String>>> mutableItems;
    public String query;
    public final ChatRepository repository;

    public NumbersViewModel(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        super();
        this.repository = chatRepository;
        this.mutableItems = new MutableLiveData<>();
        this.items = this.mutableItems;
        this.query = "";
        // Loads the items for the initial empty query.
        ErrorHandler.launch(g_2.z(this), null, null, new ReloadItemsCoroutine(this, null), 3, null);
    }

    public final void setQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Set before the launch, because the reload is given only this view model.
        this.query = str;
        // Each call starts a new coroutine; earlier launches are not cancelled here.
        ErrorHandler.launch(g_2.z(this), null, null, new ReloadItemsCoroutine(this, null), 3, null);
    }
}
