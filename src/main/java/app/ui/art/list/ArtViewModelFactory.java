package app.ui.art.list;

import app.chat.repository.ChatRepository;

/**
 * Each get() builds a new ArtViewModel, asking the provider for the repository at that moment.
 */
public final class ArtViewModelFactory implements k.a.a {
    public final k.a.a<ChatRepository> provider;

    public ArtViewModelFactory(k.a.a<ChatRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override // k.a.a
    public final Object get() {
        return new ArtViewModel(this.provider.get());
    }
}
