/*
 * Holds a list screen's state: the texts and spinner options as read-only LiveData, plus the
 * selected dropdown index. Subclasses fill the mutable LiveData in loadItems. They react in
 * onDropdownChanged, which runs only when setDropdownIndex stores a different index.
 */
package app.ui.fragment;

import androidx.lifecycle.LiveData;

import app.ui.art.base.BaseViewModel;
import app.ui.base.ads.ListItem;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class TextListViewModel extends BaseViewModel {
    /**
     * Property reference passed to the delegate's getValue and setValue; index 0 is its only
     * entry.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextListViewModel.class), "dropdownIndexSelected", "getDropdownIndexSelected()I")};
    /**
     * The index starts at 0, so the first option is selected until setDropdownIndex stores another
     * value.
     */
    public final kotlin.properties.ReadWriteProperty dropdownIndexDelegate = new DropdownIndexDelegate(0, 0, this);
    public final androidx.lifecycle.MutableLiveData<List<ListItem<String>>> mutableItems = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<String>> mutableDropdownOptions = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<List<ListItem<String>>> items = mutableItems;
    public final LiveData<List<String>> dropdownOptions = mutableDropdownOptions;

    public abstract void loadItems();

    public final int getDropdownIndex() {
        return ((Number) dropdownIndexDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public abstract void onDropdownChanged();

    public final void setDropdownIndex(int index) {
        dropdownIndexDelegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(index));
    }
}
