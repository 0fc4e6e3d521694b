package h.a.e;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.helpers.UiHelpers;

/** Fragment that gets injected when it is attached. */
public abstract class d_2 extends Fragment implements h.a.d_2 {
    public dagger.android.DispatchingAndroidInjector<Object> injector;

    public d_2() {
        super();
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the default view.
     */
    public d_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public dagger.android.AndroidInjector<Object> a() {
        return injector;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so injected fields are ready from attach onward.
        UiHelpers.injectFragment(this);
        super.onAttach(context);
    }
}
