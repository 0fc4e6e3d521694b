package app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import java.util.List;

import l.q.b.l_2;
import l.q.c.h_2;

/**
 * Adds a save button to each text row, on top of the share button from TextListAdapter.
 */
public class FragmentTextListAdapter extends TextListAdapter {
    public l_2<? super ListItem.Data<String>, l.l_2> itemClickListener2 = null;

    public FragmentTextListAdapter(List<ListItem<String>> list) {
        super(list);
        h_2.e(list, "items");
    }

    @Override // app.ui.base.ads.TextListAdapter, app.ui.base.ads.NativeAdListAdapter
    public void bindContentViewHolder(RecyclerView.b0 viewHolder, int i) {
        TextListAdapter.TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
        h_2.e(textViewHolder, "holder");
        // Sets the text and the share listener first. The save listener below is then added to the
        // same binding.
        super.bindTextViewHolder(textViewHolder, i);

        // Captures the position at bind time, not the item.
        textViewHolder.binding.saveButton.setOnClickListener(new FragmentItemClickListener(this, i));
    }
}
