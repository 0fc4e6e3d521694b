package app.ui.fragment;

import android.view.View;

import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save-button handler that keeps only the position.
 */
public final class FragmentItemClickListener implements View.OnClickListener {
    public final FragmentTextListAdapter owner;

    public final int position;

    public FragmentItemClickListener(FragmentTextListAdapter fragmentTextListAdapter, int i) {
        this.owner = fragmentTextListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FragmentTextListAdapter fragmentTextListAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(fragmentTextListAdapter, "this$0");
        Function1 listener = fragmentTextListAdapter.itemClickListener2;
        if (listener != null) {
            // The item is looked up at click time, so it is whatever sits at that index now. That
            // entry must be a Data item.
            listener.invoke((ListItem.Data) fragmentTextListAdapter.items.get(i));
        }
    }
}
