/*
 * Holds the SuggestionViewModel that spinner callbacks read and write, plus a DualSpinnerBinding
 * field. The constructor leaves that field null.
 */
package app.ui.suggestion;

import app.ui.binding.DualSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SuggestionController {
   @NotNull
   public final SuggestionViewModel viewModel;
   public DualSpinnerBinding binding;

   public SuggestionController(@NotNull SuggestionViewModel suggestionViewModel) {
      super();
      Intrinsics.checkNotNullParameter(suggestionViewModel, "suggestionViewModel");
      this.viewModel = suggestionViewModel;
   }
}
