package app.ui.base.ads;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Share-button handler that carries the item it was bound with.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final TextListAdapter owner;

    public final ListItem.Data item;

    public ItemClickListener(TextListAdapter textListAdapter, ListItem.Data data) {
        this.owner = textListAdapter;
        this.item = data;
    }

    @Override
    public final void onClick(View view) {
        ListItem.Data clickedItem = this.item;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(clickedItem, "$item");
        // Read at click time, so a listener set after binding still takes effect. When none is
        // set, the click is ignored.
        Function1 listener = this.owner.itemClickListener;
        if (listener != null) {
            listener.invoke(clickedItem);
        }
    }
}
