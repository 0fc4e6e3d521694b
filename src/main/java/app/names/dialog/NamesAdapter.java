/*
 * Text list adapter for the names dialog. It turns each row's action button into a delete icon and
 * routes that button's clicks to an optional delete callback.
 */
package app.names.dialog;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import gt.chat.assistant.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NamesAdapter extends TextListAdapter {
    public Function1<? super ListItem.Data<String>, Unit> deleteClickListener;

    // Bit 0 of the mask replaces the given list with a new empty one.
    public NamesAdapter(List items, int mask) {
        // The dialog passes mask 1, and 1 & 1 is 1, so its null list argument is replaced by a
        // fresh list and never stored.
        super((mask & 1) != 0 ? new ArrayList<ListItem<String>>() : items);
    }

    @Override
    public void bindTextViewHolder(TextListAdapter.TextViewHolder holder, int position) {
        super.bindTextViewHolder(holder, position);
        holder.binding.btnSave.setImageResource(R.drawable.ic_baseline_delete);
        // A new listener is made on every bind, so it carries the row's position from that bind.
        holder.binding.btnSave.setOnClickListener(new DeleteClickListener(this, position));
    }
}
