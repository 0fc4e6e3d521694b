/*
 * Adds a save button to the text rows. Binding reuses the parent's text and share setup, then
 * wires btnSave to saveClickListener through FragmentItemClickListener. The owning fragment
 * assigns that listener.
 */
package app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class FragmentTextListAdapter extends TextListAdapter {
    public Function1<? super ListItem.Data<String>, kotlin.Unit> saveClickListener = null;

    public FragmentTextListAdapter(List<ListItem<String>> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override // app.ui.base.ads.TextListAdapter, app.ui.base.ads.NativeAdListAdapter
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextListAdapter.TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(textViewHolder, "holder");
        super.bindTextViewHolder(textViewHolder, position);

        // The listener keeps the bound position rather than the item, so the saved entry is looked
        // up in items at click time.
        textViewHolder.binding.btnSave.setOnClickListener(new FragmentItemClickListener(this, position));
    }
}
