/*
 * Text list adapter that enlarges the text of each content row to 16. createContentViewHolder
 * calls super.inflateViewHolder directly, which skips this class's own override, so both methods
 * set the size themselves.
 */
package app.ui.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;
import app.ui.fragment.FragmentTextListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListAdapter extends FragmentTextListAdapter {
    public ChatListAdapter(List list, int mask) {
        super(defaultItems(list, mask));
    }

    /**
     * For example, mask 1 gives a new empty ArrayList whatever list is passed, while mask 0 keeps
     * the caller's list, which must then be non-null.
     */
    private static List defaultItems(List list, int mask) {
        List items;
        // Bit 0 of the mask selects the default empty list.
        if ((mask & 1) != 0) {
            items = new ArrayList<>();
        } else {
            items = list;
        }
        Intrinsics.checkNotNullParameter(items, "items");
        return items;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextListAdapter.TextViewHolder holder = super.inflateViewHolder(parent, viewType);
        // The single-argument setTextSize takes scaled pixels, so 16 follows the user's font-size
        // setting.
        holder.binding.tvGenerate.setTextSize(16.0f);
        return holder;
    }

    @Override
    public TextListAdapter.TextViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextListAdapter.TextViewHolder holder = super.inflateViewHolder(parent, viewType);
        holder.binding.tvGenerate.setTextSize(16.0f);
        return holder;
    }
}
