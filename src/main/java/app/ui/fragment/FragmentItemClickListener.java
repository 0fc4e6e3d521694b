package app.ui.fragment;

import android.view.View;

import app.ui.base.ads.ListItem;

import l.q.b.l_2;
import l.q.c.h_2;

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
        h_2.e(fragmentTextListAdapter, "this$0");
        l_2 listener = fragmentTextListAdapter.itemClickListener2;
        if (listener != null) {
            // The item is looked up at click time, so it is whatever sits at that index now. That
            // entry must be a Data item.
            listener.invoke((ListItem.Data) fragmentTextListAdapter.items.get(i));
        }
    }
}
