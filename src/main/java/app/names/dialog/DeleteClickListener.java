/*
 * Click handler for a row's delete button. It looks up the row's item in the adapter's list, using
 * the position fixed when the row was bound, and passes that item to the adapter's delete
 * callback.
 */
package app.names.dialog;

import android.view.View;

import app.ui.base.ads.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteClickListener implements View.OnClickListener {
    public final NamesAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1<? super ListItem.Data<String>, Unit> listener = adapter.deleteClickListener;
        // The callback is read at click time, so a click does nothing while none is set.
        if (listener != null) {
            listener.invoke((ListItem.Data<String>) adapter.items.get(position));
        }
    }

    public DeleteClickListener(NamesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
