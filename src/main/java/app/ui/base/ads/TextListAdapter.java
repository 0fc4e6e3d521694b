package app.ui.base.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextGenerateBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content rows are text items with a share button. Any other rows are left to NativeAdListAdapter.
 */
public class TextListAdapter extends NativeAdListAdapter {
    /**
     * Called with the bound item when its share button is pressed. It may stay null.
     */
    public Function1<? super ListItem.Data<String>, kotlin.Unit> itemClickListener;

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final ItemTextGenerateBinding binding;

        public TextViewHolder(ItemTextGenerateBinding itemTextGenerateBinding) {
            super(itemTextGenerateBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTextGenerateBinding, "binding");
            this.binding = itemTextGenerateBinding;
        }
    }

    public TextListAdapter(List<ListItem<String>> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every content holder must have been made by inflateViewHolder, or this cast fails.
        bindTextViewHolder((TextViewHolder) viewHolder, i);
    }

    public TextListAdapter.TextViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Not attached to the parent; the RecyclerView adds the row itself.
        ItemTextGenerateBinding inflate = ItemTextGenerateBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new TextViewHolder(inflate);
    }

    public void bindTextViewHolder(TextViewHolder textViewHolder, int i) {
        Intrinsics.checkNotNullParameter(textViewHolder, "holder");
        // The entry at this position must be a Data item, not an AdItem, or the cast fails.
        ListItem.Data<String> data = (ListItem.Data<String>) this.items.get(i);
        ItemTextGenerateBinding itemTextGenerateBinding = textViewHolder.binding;

        itemTextGenerateBinding.tvGenerate.setText(data.data);
        // Binding a recycled holder replaces its previous listener, so a row never shares an
        // earlier item.
        itemTextGenerateBinding.btnShare.setOnClickListener(new ItemClickListener(this, data));
    }
}
