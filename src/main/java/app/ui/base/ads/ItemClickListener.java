/*
 * Handles a click on a text row's share button by passing its Data item to the adapter's
 * itemClickListener. The listener is read at click time, so one assigned after binding still
 * applies.
 */
package app.ui.base.ads;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TextListAdapter owner;

    public final ListItem.Data item;

    public ItemClickListener(TextListAdapter owner, ListItem.Data item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1 listener = this.owner.itemClickListener;
        // While no listener is assigned, the click does nothing.
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
