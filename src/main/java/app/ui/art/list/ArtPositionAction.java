package app.ui.art.list;

import gt.chat.assistant.ui.art.ArtFragment;

import l.q.b.l_2;
import l.q.c.i_2;

/**
 * Passes the selected dropdown position to the fragment's view model; any Number is accepted
 * through intValue.
 */
public final class ArtPositionAction extends i_2 implements l_2<Integer, l.l_2> {
    public final ArtFragment fragment;

    public ArtPositionAction(ArtFragment artFragment) {
        super(1);
        this.fragment = artFragment;
    }

    @Override // l.q.b.l_2
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ArtFragment artFragment = this.fragment;
        int defaultIndex = ArtFragment.DEFAULT_INDEX;
        artFragment.getViewModel().setDropdownIndex(intValue);
        return l.l_2.a;
    }
}
