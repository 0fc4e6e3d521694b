/*
 * Adapts AdapterView item selection to a Kotlin callback that receives only the selected position;
 * the view, the id and the nothing-selected event are ignored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectedListener  implements AdapterView.OnItemSelectedListener {
    public final Function1<Integer, Unit> listener;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.listener.invoke(position);
    }

    public ItemSelectedListener(Function1<? super Integer, Unit> listener) {
        // Narrowing the wildcard is sound, since the function accepts Integer.
        this.listener = (Function1<Integer, Unit>) listener;
    }
}
