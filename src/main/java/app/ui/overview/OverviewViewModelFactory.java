/*
 * Produces a new StyleViewModel on each get() call. It passes in the ChatRepository that the
 * injected provider returns at that moment, and it keeps no instance between calls.
 */
package app.ui.overview;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class OverviewViewModelFactory implements Provider {
   @NotNull
   public final Provider<ChatRepository> repositoryProvider;

   public OverviewViewModelFactory(@NotNull Provider<ChatRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @NotNull
   @Override
   public StyleViewModel get() {
      ChatRepository repository = this.repositoryProvider.get();
      return new StyleViewModel(repository);
   }
}
