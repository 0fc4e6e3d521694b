package app.ui.base.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import l.q.c.h_2;

/**
 * The holder's container is the item view itself, with no separate binding.
 */
public final class GroupViewHolder extends RecyclerView.b0 {
    public final ViewGroup container;

    public GroupViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        h_2.e(viewGroup, "group");
        this.container = viewGroup;
    }
}
