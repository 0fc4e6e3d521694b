package app.ui.base.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The holder's container is the item view itself, with no separate binding.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public GroupViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "group");
        this.container = viewGroup;
    }
}
