/*
 * Kotlin property delegate that stores the selected sub-index for a SuggestionViewModel. After
 * each write it asks that view model to rebuild its item list.
 */
package app.ui.suggestion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class DropdownIndexObserver extends ObservableProperty {
   public final Object initialValue;
   public final SuggestionViewModel viewModel;

   @Override
   public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      ((Number) newValue).intValue();
      ((Number) oldValue).intValue();
      // ObservableProperty calls this after the new value is stored, even when it equals the old
      // one. So updateItems reads the new sub-index through the delegate.
      this.viewModel.updateItems();
   }

   public DropdownIndexObserver(Object initialValue, Object superInitialValue, SuggestionViewModel viewModel) {
      // The superclass value is the one that getValue returns.
      super(superInitialValue);
      this.initialValue = initialValue;
      this.viewModel = viewModel;
   }
}
