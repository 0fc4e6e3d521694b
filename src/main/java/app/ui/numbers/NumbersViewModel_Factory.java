/*
 * Provider that builds a new NumbersViewModel on each get call, using a ChatRepository fetched
 * from the injected provider at call time. Each new model reloads its items when constructed.
 */
package app.ui.numbers;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class NumbersViewModel_Factory implements Provider {
    public final Provider<ChatRepository> repositoryProvider;

    public NumbersViewModel_Factory(Provider<ChatRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        ChatRepository chatRepository = this.repositoryProvider.get();
        return new NumbersViewModel(chatRepository);
    }
}
