/*
 * Provider that builds a new HomeViewModel on each get call. It pulls the ChatRepository from the
 * injected provider at call time, not when the factory is created.
 */
package app.bubble.content;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
    public final Provider<ChatRepository> repositoryProvider;

    public HomeViewModel_Factory(Provider<ChatRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        ChatRepository chatRepository = this.repositoryProvider.get();
        return new HomeViewModel(chatRepository);
    }
}
