package app.ui.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;
import app.ui.fragment.FragmentTextListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chat text list whose rows all use 16sp text.
 */
public final class ChatListAdapter extends FragmentTextListAdapter {
    public ChatListAdapter(List list, int i) {
        super(defaultItems(list, i));
    }

    private static List defaultItems(List list, int i) {
        List items;
        // Bit 0 of the mask selects the default empty list.
        if ((i & 1) != 0) {
            items = new ArrayList<>();
        } else {
            items = list;
        }
        Intrinsics.checkNotNullParameter(items, "items");
        return items;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TextListAdapter.TextViewHolder inflateViewHolder = super.inflateViewHolder(viewGroup, i);
        inflateViewHolder.binding.tvGenerate.setTextSize(16.0f);
        return inflateViewHolder;
    }

    @Override
    public TextListAdapter.TextViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // setTextSize takes sp by default, so 16 scales with the user's font setting.
        TextListAdapter.TextViewHolder inflateViewHolder = super.inflateViewHolder(viewGroup, i);
        inflateViewHolder.binding.tvGenerate.setTextSize(16.0f);
        return inflateViewHolder;
    }
}
