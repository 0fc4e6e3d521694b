package app.ui.fragment;

import l.q.c.h_2;

/**
 * Property delegate for the dropdown index that runs the view model's change hook.
 */
public final class DropdownIndexDelegate extends l.r.a {
    public final Object initialValue;
    public final TextListViewModel viewModel;

    public DropdownIndexDelegate(Object initial, Object value, TextListViewModel textListViewModel) {
        super(value);
        this.initialValue = initial;
        this.viewModel = textListViewModel;
    }

    @Override // l.r.a
    public void c(l.u.f_2 property, Object oldValue, Object newValue) {
        h_2.e(property, "property");
        // onDropdownChanged runs only when this check on the old and new value passes.
        if (!h_2.a(oldValue, newValue)) {
            ((Number) newValue).intValue();
            this.viewModel.onDropdownChanged();
        }
    }
}
