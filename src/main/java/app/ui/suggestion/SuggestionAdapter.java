/*
 * Text list adapter for suggestion rows. It inflates ItemTextGenerateBinding rows, and on each
 * bind it wires the row's btnSave button to pass that row's data item to the optional onItemClick
 * callback. createContentViewHolder simply delegates to inflateViewHolder. The superclass bind
 * runs first, and this class only adds the click wiring.
 */
package app.ui.suggestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextGenerateBinding;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.TextListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestionAdapter extends TextListAdapter {
   @Nullable
   public Function1<? super ListItem.Data<String>, Unit> onItemClick;

   // Default-argument constructor: with bit 0 of the mask set, a new empty list replaces the passed one
   public SuggestionAdapter(List items, int mask) {
      super((mask & 1) != 0 ? new ArrayList<ListItem<String>>() : items);
   }

   @Override
   public void bindTextViewHolder(@NotNull TextListAdapter.TextViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.bindTextViewHolder(holder, position);
      // The cast requires every position to hold a ListItem.Data; any other ListItem kind here
      // throws ClassCastException.
      ListItem.Data item = (ListItem.Data) this.items.get(position);
      // A new listener on each bind replaces the one from the holder's earlier item, so a recycled
      // row reports its current item.
      holder.binding.btnSave.setOnClickListener(new SuggestionItemClickListener(this, item));
   }

   @NotNull
   @Override
   public TextListAdapter.TextViewHolder inflateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemTextGenerateBinding binding = ItemTextGenerateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new TextListAdapter.TextViewHolder(binding);
   }

   @Override
   public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
      return this.inflateViewHolder(parent, viewType);
   }
}
