/*
 * Builds a DetailViewModel on each get() call. It asks the injected provider for a ChatRepository
 * at that moment, so every call returns a new view model.
 */
package app.ui.detail;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class DetailViewModelFactory implements Provider {
   @NotNull
   public final Provider<ChatRepository> repositoryProvider;

   public DetailViewModelFactory(@NotNull Provider<ChatRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @NotNull
   @Override
   public DetailViewModel get() {
      ChatRepository repository = this.repositoryProvider.get();
      return new DetailViewModel(repository);
   }
}
