/*
 * Delete callback that the names dialog installs on its adapter. It takes the clicked row's string
 * and hands it, with the dialog's shared view model, to the delete coroutine helper.
 */
package app.names.dialog;

import app.ui.base.ads.ListItem;
import app.main.viewmodel.DeleteNameCoroutineKt;
import app.main.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameSaveHandler implements Function1<ListItem.Data<? extends String>, Unit> {
    public final NamesDialogFragment fragment;

    // Deletes the clicked name in the view model's coroutine scope.
    @Override
    public Unit invoke(ListItem.Data<? extends String> item) {
        // Reading the lazy property creates the view model on first use and returns the same
        // instance afterwards.
        MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
        String name = item.data;
        DeleteNameCoroutineKt.deleteName(viewModel, name);
        return Unit.INSTANCE;
    }

    public NameSaveHandler(NamesDialogFragment fragment) {
        this.fragment = fragment;
    }
}
