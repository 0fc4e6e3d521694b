/*
 * Apply action for the text repeater panel: passes the repeater's text to the controller's
 * onTextSelected with FALSE, and does nothing when no callback is set. The field is read at each
 * call, so a callback assigned later still receives the text.
 */
package app.bubble.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelectHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final BubbleContentController owner;

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        Function2<? super String, ? super Boolean, Unit> callback = owner.onTextSelected;
        if (callback != null) {
            callback.invoke(text, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public TextSelectHandler(BubbleContentController controller) {
        super(1);
        owner = controller;
    }
}
