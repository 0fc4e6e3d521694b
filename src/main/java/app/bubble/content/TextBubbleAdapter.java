/*
 * RecyclerView adapter that shows string items in a text-bubble row layout. It builds on
 * NativeAdListAdapter, which holds the item list, and overrides its content-row hooks. Rows are
 * inflated by hand into an OutputBinding. Each bind sets the text and attaches a click listener
 * that carries that row's data item.
 */
package app.bubble.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OutputBinding;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.NativeAdListAdapter;

import gt.chat.assistant.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextBubbleAdapter extends NativeAdListAdapter {
    /**
     * Function over a string data item. It has no initializer, so it stays null until some code
     * assigns one.
     */
    public Function1<? super ListItem.Data<String>, Unit> onItemClick;

    public static final class TextBubbleViewHolder extends RecyclerView.ViewHolder {
        public final OutputBinding binding;

        public TextBubbleViewHolder(OutputBinding outputBinding) {
            super(outputBinding.getRoot());
            Intrinsics.checkNotNullParameter(outputBinding, "binding");
            this.binding = outputBinding;
        }
    }

    public TextBubbleAdapter(List list, int mask) {
        super(defaultItems(list, mask));
    }

    /**
     * For example, mask 1 returns a new empty ArrayList whatever list is passed. Mask 0 keeps the
     * caller's list, which must then be non-null or the check below throws.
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
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextBubbleViewHolder textBubbleViewHolder = (TextBubbleViewHolder) viewHolder;
        // The casts assume the holder is a TextBubbleViewHolder and the item at this position is a
        // Data entry; any other kind throws ClassCastException.
        ListItem.Data data = (ListItem.Data) this.items.get(position);
        OutputBinding binding = textBubbleViewHolder.binding;
        binding.outputText.setText((CharSequence) data.data);
        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so a recycled row reports the item it now shows.
        binding.getRoot().setOnClickListener(new TextBubbleClickListener(this, data));
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false leaves RecyclerView to attach the row. The layout root
        // must be a LinearLayout for the cast below.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text_bubble, viewGroup, false);
        AppCompatTextView outputText = (AppCompatTextView) view.findViewById(R.id.tv_generate);
        // Fails at once with the missing view's resource name instead of building a binding around
        // null.
        if (outputText == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_generate);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        OutputBinding binding = new OutputBinding((LinearLayout) view, outputText);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TextBubbleViewHolder(binding);
    }
}
