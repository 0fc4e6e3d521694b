/*
 * View model for the bubble mode screen. At construction it takes the repository's LiveData for
 * the bubble-enabled flag once and exposes it to observers.
 */
package app.setting.actions;

import androidx.lifecycle.LiveData;

import app.chat.repository.ChatRepository;
import app.ui.art.base.BaseViewModel;

public final class BubbleModeViewModel extends BaseViewModel {
    public final ChatRepository repository;
    public final LiveData<Boolean> bubbleEnabled;

    public BubbleModeViewModel(ChatRepository repository) {
        super();
        this.repository = repository;
        bubbleEnabled = repository.observeBubbleEnabled();
    }
}
