/*
 * Holds a chat repository and two text streams, title and message. Each public LiveData field is
 * the same object as its MutableLiveData twin, so a value set on the mutable field reaches
 * observers of the read-only one.
 */
package app.bubble.content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ChatRepository;
import app.ui.art.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    public final LiveData<String> message;
    public final MutableLiveData<String> mutableMessage;
    public final MutableLiveData<String> mutableTitle;
    public final ChatRepository repository;
    public final LiveData<String> title;

    public HomeViewModel(ChatRepository chatRepository) {
        super();
        Intrinsics.checkNotNullParameter(chatRepository, "chatAssistantRepository");
        this.repository = chatRepository;
        // Both pairs are created without an initial value, so observers get no callback until
        // something is set.
        MutableLiveData<String> titleLiveData = new MutableLiveData<>();
        this.mutableTitle = titleLiveData;
        this.title = titleLiveData;
        MutableLiveData<String> messageLiveData = new MutableLiveData<>();
        this.mutableMessage = messageLiveData;
        this.message = messageLiveData;
    }
}
