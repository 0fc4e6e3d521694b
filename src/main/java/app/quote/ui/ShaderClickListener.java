/*
 * Forwards a tap on a shader row to the adapter's onShaderSelected with that row's drawable id.
 * The callback is read at click time, so one set after binding still receives taps; with no
 * callback, the tap is ignored.
 */
package app.quote.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShaderClickListener implements View.OnClickListener {
    public final ShaderAdapter adapter;
    public final int imageRes;

    public ShaderClickListener(ShaderAdapter adapter, int imageRes) {
        this.adapter = adapter;
        this.imageRes = imageRes;
    }

    @Override
    public final void onClick(View v) {
        Function1<? super Integer, Unit> onShaderSelected = this.adapter.onShaderSelected;
        if (onShaderSelected != null) {
            onShaderSelected.invoke(this.imageRes);
        }
    }
}
