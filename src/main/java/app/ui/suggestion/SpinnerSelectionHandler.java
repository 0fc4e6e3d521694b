/*
 * One-argument callback that takes a chosen spinner position and writes it into the view model's
 * sub-index delegate. That write in turn triggers updateItems through DropdownIndexObserver.
 */
package app.ui.suggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpinnerSelectionHandler extends Lambda implements Function1 {
   public final SuggestionController controller;

   public SpinnerSelectionHandler(SuggestionController controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public Object invoke(Object value) {
      int index = ((Number) value).intValue();
      SuggestionViewModel viewModel = this.controller.viewModel;
      viewModel.dropdownSubIndexSelectedDelegate.setValue(viewModel, SuggestionViewModel.subIndexProperties[0], index);
      return Unit.INSTANCE;
   }
}
