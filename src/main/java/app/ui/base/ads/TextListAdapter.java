/*
 * Shows String Data entries as rows with generated text and a share button. It fills the
 * createContentViewHolder and bindContentViewHolder hooks of NativeAdListAdapter. Share clicks go
 * through ItemClickListener to itemClickListener, which the caller assigns after construction.
 */
package app.ui.base.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextGenerateBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class TextListAdapter extends NativeAdListAdapter {
    /**
     * Null until assigned; while it is null, share clicks are ignored.
     */
    public Function1<? super ListItem.Data<String>, kotlin.Unit> itemClickListener;

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final ItemTextGenerateBinding binding;

        public TextViewHolder(ItemTextGenerateBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public TextListAdapter(List<ListItem<String>> items) {
        super(items);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTextViewHolder((TextViewHolder) holder, position);
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself; viewType
     * plays no part in choosing the layout.
     */
    public TextListAdapter.TextViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTextGenerateBinding binding = ItemTextGenerateBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TextViewHolder(binding);
    }

    public void bindTextViewHolder(TextViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast assumes the entry at this position is a Data holding a String; an AdItem here
        // would throw ClassCastException.
        ListItem.Data<String> data = (ListItem.Data<String>) this.items.get(position);
        ItemTextGenerateBinding binding = holder.binding;

        binding.tvGenerate.setText(data.data);
        // A new listener is set on every bind, so a recycled holder reports the item it now shows.
        binding.btnShare.setOnClickListener(new ItemClickListener(this, data));
    }
}
