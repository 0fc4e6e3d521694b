package h.a.e;

import android.content.Context;

import app.ui.helpers.h_2;

/** Dialog fragment that gets injected when it is attached. */
public abstract class c extends f.m.b.l_2 implements h.a.d_2 {

    public h.a.c<Object> u_2;

    @Override
    public h.a.a<Object> a() {
        return u_2;
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so injection is done before the superclass attach work.
        h_2.h(this);
        super.onAttach(context);
    }
}
