/*
 * Builds a new SuggestionViewModel on each get() call. It takes the ChatRepository that the
 * injected provider returns at that moment.
 */
package app.ui.suggestion;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SuggestionViewModelFactory implements Provider {
   @NotNull
   public final Provider<ChatRepository> repositoryProvider;

   public SuggestionViewModelFactory(@NotNull Provider<ChatRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @NotNull
   @Override
   public SuggestionViewModel get() {
      ChatRepository repository = this.repositoryProvider.get();
      return new SuggestionViewModel(repository);
   }
}
