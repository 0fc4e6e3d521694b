/*
 * A function wrapper around one fragment, so it can be handed to a dropdown as a position
 * listener.
 */
package app.ui.art.list;

import gt.chat.assistant.ui.art.ArtFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the selected dropdown position to the fragment's view model.
 */
public final class ArtPositionAction extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final ArtFragment fragment;

    public ArtPositionAction(ArtFragment artFragment) {
        super(1);
        this.fragment = artFragment;
    }

    @Override // Function1
    public kotlin.Unit invoke(Integer position) {
        // Unboxing throws on a null position. The index is not range-checked here.
        int index = position.intValue();
        this.fragment.getViewModel().setDropdownIndex(index);
        return kotlin.Unit.INSTANCE;
    }
}
