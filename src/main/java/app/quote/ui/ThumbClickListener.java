/*
 * Handles a tap on a thumbnail row. It first reports the preset and its list index to the
 * adapter's onItemSelected, if one is set. It then moves the adapter's highlight to the tapped
 * position.
 */
package app.quote.ui;

import android.view.View;

import app.model.ShaderPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbClickListener implements View.OnClickListener {
    public final ThumbAdapter adapter;
    public final ShaderPreset item;
    public final int itemIndex;
    public final int position;

    public ThumbClickListener(ThumbAdapter adapter, ShaderPreset item, int itemIndex, int position) {
        this.adapter = adapter;
        this.item = item;
        this.itemIndex = itemIndex;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Function2<? super ShaderPreset, ? super Integer, Unit> onItemSelected = this.adapter.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(this.item, this.itemIndex);
        }
        // The old position is read before it is overwritten, so both the previous and the new row
        // rebind with their selection state.
        int oldPosition = this.adapter.selectedPosition;
        this.adapter.selectedPosition = this.position;
        // A null payload makes each row fully rebind. Tapping the already selected row notifies
        // the same position twice, and the initial old position 0 rebinds only the add cell.
        this.adapter.notifyItemRangeChanged(oldPosition, 1, null);
        this.adapter.notifyItemRangeChanged(this.position, 1, null);
    }
}
