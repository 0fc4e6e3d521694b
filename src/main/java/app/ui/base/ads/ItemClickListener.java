package app.ui.base.ads;

import android.view.View;

import l.q.b.l_2;
import l.q.c.h_2;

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
        h_2.e(this.owner, "this$0");
        h_2.e(clickedItem, "$item");
        // Read at click time, so a listener set after binding still takes effect. When none is
        // set, the click is ignored.
        l_2 listener = this.owner.itemClickListener;
        if (listener != null) {
            listener.invoke(clickedItem);
        }
    }
}
