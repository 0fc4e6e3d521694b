/*
 * LiveData observer for the sub-type spinner. On each emitted list it replaces the adapter's
 * items, then reselects the sub-index stored in the controller's SuggestionViewModel.
 */
package app.ui.suggestion;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import java.util.List;

public final class SpinnerItemsObserver<T> implements Observer<T> {
   public final ArrayAdapter adapter;
   public final AppCompatSpinner spinner;
   public final SuggestionController controller;

   public SpinnerItemsObserver(ArrayAdapter adapter, AppCompatSpinner spinner, SuggestionController controller) {
      this.adapter = adapter;
      this.spinner = spinner;
      this.controller = controller;
   }

   @Override
   public final void onChanged(T items) {
      List list = (List) items;
      UiHelpers.replaceAdapterItems(this.adapter, list);
      // The selection is set after the items are swapped, so the index refers to the new list.
      // This pairs with the re-publish in SuggestionViewModel.onDropdownChanged.
      this.spinner.setSelection(this.controller.viewModel.getDropdownSubIndexSelected());
   }
}
