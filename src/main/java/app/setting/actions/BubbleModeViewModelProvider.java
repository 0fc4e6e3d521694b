/*
 * Provider that builds a new BubbleModeViewModel on every get call, pulling the chat repository
 * from its own provider at that moment rather than when the provider is created.
 */
package app.setting.actions;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class BubbleModeViewModelProvider implements Provider {
    public final Provider<ChatRepository> repositoryProvider;

    @Override
    public Object get() {
        ChatRepository repository = repositoryProvider.get();
        return new BubbleModeViewModel(repository);
    }

    public BubbleModeViewModelProvider(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
