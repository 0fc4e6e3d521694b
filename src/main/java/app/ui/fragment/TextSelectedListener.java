/*
 * Handles a share click on a text row. It calls the shared MainViewModel's postName with the raw
 * text first, then the fragment's onItemSelected.
 */
package app.ui.fragment;

import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSelectedListener extends Lambda<kotlin.Unit> implements Function1<ListItem.Data<? extends String>, kotlin.Unit> {
    public final TextListFragment owner;

    public TextSelectedListener(TextListFragment textListFragment) {
        super(1);
        this.owner = textListFragment;
    }

    @Override // Function1
    public kotlin.Unit invoke(ListItem.Data<? extends String> item) {
        Intrinsics.checkNotNullParameter(item, "it");
        this.owner.getSharedViewModel().postName((String) item.data);
        this.owner.onItemSelected(item);
        return kotlin.Unit.INSTANCE;
    }
}
