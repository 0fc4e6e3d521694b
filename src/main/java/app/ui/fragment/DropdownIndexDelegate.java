/*
 * Backs TextListViewModel's dropdown index. Each write stores the value, and afterChange calls the
 * view model's onDropdownChanged only when the index really changes.
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownIndexDelegate extends kotlin.properties.ObservableProperty {
    public final Object initialValue;
    public final TextListViewModel viewModel;

    public DropdownIndexDelegate(Object initial, Object value, TextListViewModel textListViewModel) {
        super(value);
        this.initialValue = initial;
        this.viewModel = textListViewModel;
    }

    @Override // ObservableProperty
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Example: writing 2 over 0 calls onDropdownChanged once; writing 2 again calls nothing.
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            ((Number) newValue).intValue();
            this.viewModel.onDropdownChanged();
        }
    }
}
