package h.a.e;

import android.content.Context;

import app.ui.helpers.h_2;

/** Dialog fragment that gets injected when it is attached. */
public abstract class c extends androidx.fragment.app.DialogFragment implements h.a.d_2 {

    public dagger.android.DispatchingAndroidInjector<Object> u_2;

    @Override
    public dagger.android.AndroidInjector<Object> a() {
        return u_2;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so injection is done before the superclass attach work.
        h_2.h(this);
        super.onAttach(context);
    }
}
