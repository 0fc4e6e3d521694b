/*
 * Provider that builds a new ArtViewModel on each get, taking a repository from the wrapped
 * provider each time.
 */
package app.ui.art.list;

import app.chat.repository.ChatRepository;

public final class ArtViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChatRepository> provider;

    public ArtViewModelFactory(javax.inject.Provider<ChatRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override // Provider
    public final Object get() {
        return new ArtViewModel(this.provider.get());
    }
}
