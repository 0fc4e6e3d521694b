/*
 * Turns a click into a call of a no-argument Kotlin function; the clicked View is not passed on.
 */
package app.ui.binding2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener  implements android.view.View.OnClickListener  {
    public final Function0 clickAction;

    @Override
    public final void onClick(View view) {
        this.clickAction.invoke();
    }

    public ViewClickListener(Function0 clickAction) {
        this.clickAction = clickAction;
    }
}
