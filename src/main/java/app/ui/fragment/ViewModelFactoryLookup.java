package app.ui.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import f.p.i0;

import l.q.c.h_2;
import l.q.c.i_2;

/**
 * Uses the activity's default factory, matching the activity-level store from
 * ViewModelStoreLookup.
 */
public final class ViewModelFactoryLookup extends i_2 implements l.q.b.a<i0> {
    public final Fragment fragment;

    public ViewModelFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // l.q.b.a
    public i0 invoke() {
        // Fails if the fragment is detached when invoked.
        ComponentActivity requireActivity = this.fragment.requireActivity();
        h_2.d(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
