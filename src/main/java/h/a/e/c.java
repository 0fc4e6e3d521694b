package h.a.e;

import android.content.Context;

import app.ui.helpers.UiHelpers;

/** Dialog fragment that gets injected when it is attached. */
public abstract class c extends androidx.fragment.app.DialogFragment implements h.a.d_2 {

    public dagger.android.DispatchingAndroidInjector<Object> injector;

    @Override
    public dagger.android.AndroidInjector<Object> a() {
        return injector;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so injection is done before the superclass attach work.
        UiHelpers.injectFragment(this);
        super.onAttach(context);
    }
}
