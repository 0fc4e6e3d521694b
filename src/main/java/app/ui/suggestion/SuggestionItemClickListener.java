/*
 * Click listener tied to one suggestion row. On click it reads the adapter's onItemClick at that
 * moment and, if one is set, passes it the row's data item.
 */
package app.ui.suggestion;

import android.view.View;

import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionItemClickListener implements View.OnClickListener {
   public final SuggestionAdapter adapter;
   public final ListItem.Data item;

   public SuggestionItemClickListener(SuggestionAdapter adapter, ListItem.Data item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      SuggestionAdapter adapter = this.adapter;
      ListItem.Data item = this.item;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      Function1 onItemClick = adapter.onItemClick;
      // A null callback turns the click into a no-op rather than an error.
      if (onItemClick != null) {
         onItemClick.invoke(item);
      }

   }
}
