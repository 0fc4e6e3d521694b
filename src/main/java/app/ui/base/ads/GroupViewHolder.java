/*
 * RecyclerView holder whose item view is a ViewGroup, also kept as container with that type so
 * children can be added without casting.
 */
package app.ui.base.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public GroupViewHolder(ViewGroup group) {
        super(group);
        Intrinsics.checkNotNullParameter(group, "group");
        this.container = group;
    }
}
