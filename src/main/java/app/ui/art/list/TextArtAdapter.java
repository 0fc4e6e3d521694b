package app.ui.art.list;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.TypedValue;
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

/**
 * Lists text-art strings; a row whose string wraps past one line at itemWidth is shown at 6sp with
 * tight line spacing.
 */
public final class TextArtAdapter extends NativeAdListAdapter {
    public Function2<? super ListItem.Data<String>, ? super TextView, Unit> generateAction;
    public kotlin.jvm.functions.Function1<? super ListItem.Data<String>, Unit> itemClickAction;
    public int itemWidth;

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
        super(requireItems((mask & 1) != 0 ? new ArrayList() : list));
        // These are the whole display's metrics, not the window's, so the width can exceed the
        // real row width.
        Resources system = Resources.getSystem();
        int widthPixels = system.getDisplayMetrics().widthPixels;
        Number number = 110;
        Intrinsics.checkNotNullExpressionValue(system, "resources");
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(system, "resources");
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(system, "resources");
        // Unit 1 is dp: screen width minus 110 dp in px, truncated by the cast. E.g. 1080 px at
        // density 2.75 gives 1080 - 302 = 778.
        this.itemWidth = widthPixels - ((int) TypedValue.applyDimension(1, number.floatValue(), system.getDisplayMetrics()));
    }

    private static List requireItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items;
    }

    @Override // app.ui.base.ads.NativeAdListAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.item_text_art, viewGroup, false);
        // missingId follows each lookup so the exception names the first view that is absent.
        int missingId = R.id.btn_copy;
        Button button = (Button) inflate.findViewById(R.id.btn_copy);
        if (button != null) {
            missingId = R.id.btn_save;
            Button button2 = (Button) inflate.findViewById(R.id.btn_save);
            if (button2 != null) {
                missingId = R.id.tv_generate;
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv_generate);
                if (appCompatTextView != null) {
                    ActionBarBinding actionBarBinding = new ActionBarBinding((LinearLayout) inflate, button, button2, appCompatTextView);
                    Intrinsics.checkNotNullExpressionValue(actionBarBinding, "inflate(layoutInflater, parent, false)");
                    // These starting values match the multi-line style; onBindViewHolder resets
                    // size and spacing for every item anyway.
                    actionBarBinding.label.setTextSize(6.0f);
                    TextView textView = actionBarBinding.label;
                    // 32 is Paint.FAKE_BOLD_TEXT_FLAG, OR-ed in so existing paint flags are kept.
                    textView.setPaintFlags(textView.getPaintFlags() | 32);
                    // 8388611 is Gravity.START.
                    actionBarBinding.label.setGravity(8388611);
                    actionBarBinding.label.setLineSpacing(1.0f, 0.6f);
                    return new ViewHolder(actionBarBinding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.base.ads.NativeAdListAdapter
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ListItem.Data data = (ListItem.Data) this.items.get(position);
        ActionBarBinding actionBarBinding = viewHolder.binding;
        // Reset to the single-line style before measuring, so a recycled row's 6sp size can't skew
        // the line count.
        actionBarBinding.label.setTextSize(13.0f);
        actionBarBinding.label.setLineSpacing(1.0f, 1.0f);
        AppCompatTextView appCompatTextView = actionBarBinding.label;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvGenerate");
        // A payload that is not a String fails here with ClassCastException.
        String str = (String) data.data;
        int width = this.itemWidth;
        // Measured with the label's current paint at itemWidth; only the line count matters. An
        // empty string gives one line, so 13sp.
        StaticLayout staticLayout = new StaticLayout(str, appCompatTextView.getTextMetricsParamsCompat().getTextPaint(), width, Layout.Alignment.ALIGN_NORMAL, appCompatTextView.getLineSpacingMultiplier(), appCompatTextView.getLineSpacingExtra(), appCompatTextView.getIncludeFontPadding());
        int lineCount = staticLayout.getLineCount();
        staticLayout.getHeight();
        actionBarBinding.label.setTextSize(lineCount == 1 ? 13.0f : 6.0f);
        actionBarBinding.label.setLineSpacing(1.0f, lineCount == 1 ? 1.0f : 0.6f);
        actionBarBinding.label.setText((CharSequence) data.data);
        // Listeners are replaced on each bind so a recycled row never acts on the item it showed
        // before.
        actionBarBinding.secondButton.setOnClickListener(new GenerateClickListener(this, data, actionBarBinding));
        actionBarBinding.firstButton.setOnClickListener(new ItemClickListener(this, data));
    }
}
