package app.ui.art.list;

import gt.chat.assistant.ui.art.ArtFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the selected dropdown position to the fragment's view model; any Number is accepted
 * through intValue.
 */
public final class ArtPositionAction extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final ArtFragment fragment;

    public ArtPositionAction(ArtFragment artFragment) {
        super(1);
        this.fragment = artFragment;
    }

    @Override // l.q.b.l_2
    public kotlin.Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        ArtFragment artFragment = this.fragment;
        int defaultIndex = ArtFragment.DEFAULT_INDEX;
        artFragment.getViewModel().setDropdownIndex(intValue);
        return kotlin.Unit.INSTANCE;
    }
}
