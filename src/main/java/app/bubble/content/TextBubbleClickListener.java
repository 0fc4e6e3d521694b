/*
 * Binds one text row's data to a click listener that reports the row to its adapter.
 */
package app.bubble.content;

import android.view.View;

import app.ui.base.ads.ListItem;

/**
 * Reports a tap on a text row to the adapter's onItemClick; nothing happens while it is unset.
 */
public final class TextBubbleClickListener implements View.OnClickListener {
    public final TextBubbleAdapter adapter;
    public final ListItem.Data<String> data;

    public TextBubbleClickListener(TextBubbleAdapter adapter, ListItem.Data<String> data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The adapter's handler is read at click time, so a handler set after the row was bound
        // still receives the click.
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(data);
        }
    }
}
