/*
 * Forwards a click on the adapter's add-image cell to the adapter's onAddClicked callback. The
 * callback is read at click time, and the click does nothing when none is set.
 */
package app.quote.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddImageClickListener implements View.OnClickListener {
    public final ThumbAdapter adapter;

    public AddImageClickListener(ThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Function0<Unit> onAddClicked = this.adapter.onAddClicked;
        if (onAddClicked != null) {
            onAddClicked.invoke();
        }
    }
}
