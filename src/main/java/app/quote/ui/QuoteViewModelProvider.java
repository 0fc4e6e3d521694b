/*
 * Dependency-injection factory: each get() call asks the repository provider for a ChatRepository
 * and builds a new QuoteViewModel around it. Two calls therefore never return the same view model.
 */
package app.quote.ui;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class QuoteViewModelProvider implements Provider<QuoteViewModel> {
    public final Provider<ChatRepository> repositoryProvider;

    public QuoteViewModelProvider(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public QuoteViewModel get() {
        ChatRepository repository = this.repositoryProvider.get();
        return new QuoteViewModel(repository);
    }
}
