package h.a.e;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.helpers.h_2;

/** Fragment that gets injected when it is attached. */
public abstract class d_2 extends Fragment implements h.a.d_2 {
    public dagger.android.DispatchingAndroidInjector<Object> e;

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
        return e;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so injected fields are ready from attach onward.
        h_2.h(this);
        super.onAttach(context);
    }
}
