/*
 * Click handler bound to one row's save button. It forwards the row's data and its generate label
 * to the adapter's generateAction. The adapter, row data and binding are captured at bind time,
 * but the action is read from the adapter only when the button is clicked.
 */
package app.ui.art.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ActionBarBinding;
import app.ui.base.ads.ListItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateClickListener implements View.OnClickListener {
    public final TextArtAdapter adapter;
    public final ActionBarBinding binding;
    public final ListItem.Data item;

    public GenerateClickListener(TextArtAdapter textArtAdapter, ListItem.Data data, ActionBarBinding actionBarBinding) {
        this.adapter = textArtAdapter;
        this.item = data;
        this.binding = actionBarBinding;
    }

    @Override
    public final void onClick(View view) {
        TextArtAdapter textArtAdapter = this.adapter;
        ListItem.Data data = this.item;
        ActionBarBinding actionBarBinding = this.binding;
        Intrinsics.checkNotNullParameter(textArtAdapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$item");
        Intrinsics.checkNotNullParameter(actionBarBinding, "$this_with");
        Function2 generateAction = textArtAdapter.generateAction;
        // A null action means none is set, so the click does nothing.
        if (generateAction != null) {
            // The label view is passed instead of the clicked button.
            AppCompatTextView label = actionBarBinding.tvGenerate;
            Intrinsics.checkNotNullExpressionValue(label, "tvGenerate");
            generateAction.invoke(data, label);
        }
    }
}
