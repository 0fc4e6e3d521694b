/*
 * Adapter for the art list, built on a native-ad list adapter that calls back to create and bind
 * content rows. Each row inflates item_text_art by hand and checks its three views. It binds the
 * art text into a generate label whose size depends on how many lines the text would take at the
 * precomputed itemWidth. The save and copy buttons get listeners that call generateAction and
 * itemClickAction, which callers set as public fields.
 */
package app.ui.art.list;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionBarBinding;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.NativeAdListAdapter;

import gt.chat.assistant.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextArtAdapter extends NativeAdListAdapter {
    /**
     * Called by a row's save button with the row data and its label. May be null.
     */
    public Function2<? super ListItem.Data<String>, ? super TextView, Unit> generateAction;
    /**
     * Called by a row's copy button with the row data. May be null.
     */
    public kotlin.jvm.functions.Function1<? super ListItem.Data<String>, Unit> itemClickAction;
    /**
     * Width in px used to measure how art text wraps. Set once, from the system display.
     */
    public int itemWidth;

    /**
     * Holds the row binding so bind can reach the buttons and label without lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionBarBinding binding;

        public ViewHolder(ActionBarBinding actionBarBinding) {
            super(actionBarBinding.getRoot());
            Intrinsics.checkNotNullParameter(actionBarBinding, "binding");
            this.binding = actionBarBinding;
        }
    }

    // Bit 0 of the mask selects a new empty list instead of the given one.
    public TextArtAdapter(List list, int mask) {
        // The chosen list must be non-null. With bit 0 clear, a null list fails the check.
        super(requireItems((mask & 1) != 0 ? new ArrayList() : list));
        // System resources are used, so no Context is needed to read the display width.
        Resources resources = Resources.getSystem();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        Number marginDp = 110;
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Intrinsics.checkNotNullParameter(marginDp, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(marginDp, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Screen width minus 110 dp in px, truncated by the cast. E.g. 1080 px at
        // density 2.75 gives 1080 - 302 = 778.
        this.itemWidth = widthPixels - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp.floatValue(), resources.getDisplayMetrics()));
    }

    private static List requireItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items;
    }

    @Override // app.ui.base.ads.NativeAdListAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching; the parent only supplies layout params.
        View itemView = inflater.inflate(R.layout.item_text_art, parent, false);
        // missingId tracks the view being looked up, so the error names the first one not found.
        int missingId = R.id.btn_copy;
        Button copyButton = (Button) itemView.findViewById(R.id.btn_copy);
        if (copyButton != null) {
            missingId = R.id.btn_save;
            Button saveButton = (Button) itemView.findViewById(R.id.btn_save);
            if (saveButton != null) {
                missingId = R.id.tv_generate;
                AppCompatTextView label = (AppCompatTextView) itemView.findViewById(R.id.tv_generate);
                if (label != null) {
                    ActionBarBinding actionBarBinding = new ActionBarBinding((LinearLayout) itemView, copyButton, saveButton, label);
                    Intrinsics.checkNotNullExpressionValue(actionBarBinding, "inflate(layoutInflater, parent, false)");
                    // Rows start in the compact style, and bind resets it for each row.
                    actionBarBinding.tvGenerate.setTextSize(6.0f);
                    TextView textView = actionBarBinding.tvGenerate;
                    // OR-ed in so existing paint flags are kept.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    actionBarBinding.tvGenerate.setGravity(Gravity.START);
                    // A multiplier of 0.6 packs lines closer together than normal.
                    actionBarBinding.tvGenerate.setLineSpacing(1.0f, 0.6f);
                    return new ViewHolder(actionBarBinding);
                }
            }
        }
        // Reached when any of the three lookups returns null.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.base.ads.NativeAdListAdapter
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ListItem.Data data = (ListItem.Data) this.items.get(position);
        ActionBarBinding actionBarBinding = viewHolder.binding;
        // Resets to the single-line style before measuring. A recycled holder may still carry the
        // compact style, and the measurement reads the label's text size and spacing.
        actionBarBinding.tvGenerate.setTextSize(13.0f);
        actionBarBinding.tvGenerate.setLineSpacing(1.0f, 1.0f);
        AppCompatTextView label = actionBarBinding.tvGenerate;
        Intrinsics.checkNotNullExpressionValue(label, "tvGenerate");
        String text = (String) data.data;
        int width = this.itemWidth;
        // Measures wrapping offscreen with the label's paint and spacing at itemWidth. For
        // example, text that fits within 778 px gives one line.
        StaticLayout staticLayout = new StaticLayout(text, label.getTextMetricsParamsCompat().getTextPaint(), width, Layout.Alignment.ALIGN_NORMAL, label.getLineSpacingMultiplier(), label.getLineSpacingExtra(), label.getIncludeFontPadding());
        int lineCount = staticLayout.getLineCount();
        staticLayout.getHeight();
        // One line keeps 13sp and normal spacing. Any wrap switches to 6sp with 0.6 spacing, so
        // wide art still fits.
        actionBarBinding.tvGenerate.setTextSize(lineCount == 1 ? 13.0f : 6.0f);
        actionBarBinding.tvGenerate.setLineSpacing(1.0f, lineCount == 1 ? 1.0f : 0.6f);
        actionBarBinding.tvGenerate.setText((CharSequence) data.data);
        // Listeners are recreated on each bind so they capture this row's data.
        actionBarBinding.btnSave.setOnClickListener(new GenerateClickListener(this, data, actionBarBinding));
        actionBarBinding.btnCopy.setOnClickListener(new ItemClickListener(this, data));
    }
}
