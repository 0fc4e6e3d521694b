package app.ui.fragment;

import l.q.b.l_2;
import l.q.c.i_2;

/**
 * Forwards the spinner position to the view model. A change of index triggers onDropdownChanged
 * through DropdownIndexDelegate.
 */
public final class DropdownIndexListener extends i_2 implements l_2<Integer, l.l_2> {
    public final TextListFragment owner;

    public DropdownIndexListener(TextListFragment textListFragment) {
        super(1);
        this.owner = textListFragment;
    }

    @Override // l.q.b.l_2
    public l.l_2 invoke(Integer num) {
        int intValue = num.intValue();
        this.owner.getViewModel().setDropdownIndex(intValue);
        return l.l_2.a;
    }
}
