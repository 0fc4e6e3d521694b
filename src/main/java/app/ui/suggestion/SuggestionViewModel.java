/*
 * Drives the suggestion screen through three linked levels: groups from the repository as dropdown
 * options, the sub-groups of the chosen group, and the text items for the chosen group and
 * sub-group. loadItems fills groups and sub-groups. onDropdownChanged refreshes the sub-groups and
 * resets the sub-index to 0. Every write to the sub-index delegate calls updateItems. A missing
 * list or an out-of-range index falls back to an empty string key.
 */
package app.ui.suggestion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.TextItem;
import app.chat.repository.ChatRepository;
import app.ui.base.ads.ListItem;
import app.ui.fragment.TextListViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SuggestionViewModel extends TextListViewModel {
   @NotNull
   public final ChatRepository repository;
   @NotNull
   public final MutableLiveData<List<String>> mutableSuggestions;
   @NotNull
   public final LiveData<List<String>> suggestions;
   @NotNull
   public final ReadWriteProperty dropdownSubIndexSelectedDelegate;
   /**
    * The KProperty for dropdownSubIndexSelected, filled in the static block; every delegate get
    * and set passes it.
    */
   public static final KProperty<Object>[] subIndexProperties;

   public SuggestionViewModel(@NotNull ChatRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
      this.mutableSuggestions = new MutableLiveData<>();
      this.suggestions = this.mutableSuggestions;
      Integer initialValue = 0;
      // Starts at sub-index 0. Construction fires no change callback; only later writes call
      // updateItems.
      this.dropdownSubIndexSelectedDelegate = new DropdownIndexObserver(initialValue, initialValue, this);
   }

   public final int getDropdownSubIndexSelected() {
      return ((Number) this.dropdownSubIndexSelectedDelegate.getValue(this, subIndexProperties[0])).intValue();
   }

   @Override
   public void onDropdownChanged() {
      List<String> options = this.mutableDropdownOptions.getValue();
      String style;
      // getOrNull returns null for a bad index, so style becomes empty; for example, index 3 with
      // two options.
      if (options == null || (style = CollectionsKt.getOrNull(options, this.getDropdownIndex())) == null) {
         style = "";
      }

      this.mutableSuggestions.setValue(this.repository.getSuggestionSubGroups(style));
      // This write runs updateItems through DropdownIndexObserver with the new sub-groups and
      // index 0.
      this.dropdownSubIndexSelectedDelegate.setValue(this, subIndexProperties[0], 0);
      // The new tags reached the sub-type spinner while the old sub-index was still stored;
      // publishing them again makes it show the reset choice.
      this.mutableSuggestions.setValue(this.mutableSuggestions.getValue());
   }

   @Override
   public void loadItems() {
      List<String> favorites = this.repository.getSuggestionGroups();
      this.mutableDropdownOptions.setValue(favorites);
      List<String> options = this.mutableDropdownOptions.getValue();
      String style = "";
      if (options != null) {
         String first = CollectionsKt.getOrNull(options, 0);
         if (first != null) {
            style = first;
         }
      }

      // Sub-groups are first taken from the first group. onDropdownChanged then computes them
      // again from the current dropdown index and resets the sub-index.
      mutableSuggestions.setValue(repository.getSuggestionSubGroups(style));
      this.onDropdownChanged();
      // updateItems also runs inside onDropdownChanged through the delegate write, so one load
      // builds the items more than once.
      this.updateItems();
   }

   public final void updateItems() {
      List<String> options = this.dropdownOptions.getValue();
      String lang = "";
      String style;
      if (options == null || (style = CollectionsKt.getOrNull(options, this.getDropdownIndex())) == null) {
         style = "";
      }

      List<String> suggestions = this.suggestions.getValue();
      if (suggestions != null) {
         // An empty or null sub-group list, or an out-of-range sub-index, leaves lang as the empty
         // string.
         String selected = CollectionsKt.getOrNull(suggestions, this.getDropdownSubIndexSelected());
         if (selected != null) {
            lang = selected;
         }
      }

      Iterable texts = this.repository.findSuggestions(style, lang);
      // Pre-sizes the list to the source size when it is a Collection, and to 10 otherwise.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
      for (TextItem text : (Iterable<TextItem>) texts) {
         // Turns each literal backslash-n pair in the stored text into a real line break for
         // display. The false flag keeps matching case-sensitive.
         list.add(new ListItem.Data(StringsKt.replace(text.getContent(), "\\n", "\n", false)));
      }

      this.mutableItems.setValue(list);
   }

   static {
      KProperty<Object>[] properties = new KProperty[1];
      properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SuggestionViewModel.class), "dropdownSubIndexSelected", "getDropdownSubIndexSelected()I"));
      subIndexProperties = properties;
   }
}
