/*
 * Click handler bound to one row's copy button. It passes the row's data to the adapter's
 * itemClickAction.
 */
package app.ui.art.list;

import android.view.View;

import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TextArtAdapter adapter;
    public final ListItem.Data item;

    public ItemClickListener(TextArtAdapter textArtAdapter, ListItem.Data data) {
        this.adapter = textArtAdapter;
        this.item = data;
    }

    @Override
    public final void onClick(View view) {
        TextArtAdapter textArtAdapter = this.adapter;
        ListItem.Data data = this.item;
        Intrinsics.checkNotNullParameter(textArtAdapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$item");
        // The action is read at click time, so one set after binding still applies. Null means the
        // click is ignored.
        Function1 clickAction = textArtAdapter.itemClickAction;
        if (clickAction != null) {
            clickAction.invoke(data);
        }
    }
}
