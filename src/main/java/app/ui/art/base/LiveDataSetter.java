package app.ui.art.base;

import f.p.u;

import l.q.b.l_2;
import l.q.c.i_2;

/**
 * Sets every received value on the target; with a null target the value is dropped.
 */
public final class LiveDataSetter extends i_2 implements l_2 {
    public final u liveData;

    public LiveDataSetter(u target) {
        super(1);
        this.liveData = target;
    }

    @Override // l.q.b.l_2
    public Object invoke(Object obj) {
        u target = this.liveData;
        if (target != null) {
            target.setValue(obj);
        }
        return l.l_2.a;
    }
}
