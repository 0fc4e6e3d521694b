/*
 * Row-click callback for the names dialog. It posts the clicked row's string to the dialog's
 * lazily resolved view model.
 */
package app.names.dialog;

import app.ui.base.ads.ListItem;
import app.main.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameSelectHandler implements Function1<ListItem.Data<? extends String>, Unit> {
    public final NamesDialogFragment fragment;

    @Override
    public Unit invoke(ListItem.Data<? extends String> item) {
        ((MainViewModel) fragment.viewModel.getValue()).postName(item.data);
        return Unit.INSTANCE;
    }

    public NameSelectHandler(NamesDialogFragment fragment) {
        this.fragment = fragment;
    }
}
