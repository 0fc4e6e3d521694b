/*
 * Handles a click on the save button. At click time it reads the entry at the stored position and
 * passes it to saveClickListener, if one is set.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentItemClickListener implements View.OnClickListener {
    public final FragmentTextListAdapter owner;

    public final int position;

    public FragmentItemClickListener(FragmentTextListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FragmentTextListAdapter adapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 listener = adapter.saveClickListener;
        if (listener != null) {
            // The index is the one captured at bind time. The entry read is whatever sits there
            // when clicked, and it must be a Data entry for the cast to succeed.
            listener.invoke((ListItem.Data) adapter.items.get(position));
        }
    }
}
