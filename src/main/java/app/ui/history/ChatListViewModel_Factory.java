/*
 * Provider that builds a new ChatListViewModel on each get call. It fetches the ChatRepository
 * from the injected provider at call time rather than when the factory is created.
 */
package app.ui.history;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Provider {
    public final Provider<ChatRepository> repositoryProvider;

    public ChatListViewModel_Factory(Provider<ChatRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        ChatRepository chatRepository = this.repositoryProvider.get();
        return new ChatListViewModel(chatRepository);
    }
}
