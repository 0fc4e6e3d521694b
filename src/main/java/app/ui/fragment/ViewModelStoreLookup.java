package app.ui.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import f.p.m0;

import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Returns the activity's store rather than the fragment's, so view models obtained through it are
 * shared across the activity's fragments.
 */
public final class ViewModelStoreLookup extends i_2 implements l.q.b.a<m0> {
    public final Fragment fragment;

    public ViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // l.q.b.a
    public m0 invoke() {
        // Fails if the fragment is not attached to an activity, so it must be invoked only while
        // attached.
        ComponentActivity requireActivity = fragment.requireActivity();
        h_2.d(requireActivity, "requireActivity()");
        m0 viewModelStore = requireActivity.getViewModelStore();
        h_2.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
