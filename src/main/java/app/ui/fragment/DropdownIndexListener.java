/*
 * Passes a selected spinner position to the fragment's view model as the new dropdown index.
 * Because the delegate ignores repeats, choosing the same position twice runs onDropdownChanged
 * only once.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DropdownIndexListener extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final TextListFragment owner;

    public DropdownIndexListener(TextListFragment textListFragment) {
        super(1);
        this.owner = textListFragment;
    }

    @Override // Function1
    public kotlin.Unit invoke(Integer position) {
        int index = position.intValue();
        this.owner.getViewModel().setDropdownIndex(index);
        return kotlin.Unit.INSTANCE;
    }
}
