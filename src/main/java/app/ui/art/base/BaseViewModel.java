package app.ui.art.base;

import androidx.lifecycle.LiveData;

import app.feature.data.Event;

import f.i.b.g_2;
import f.p.f0;
import f.p.u;

import l.f_2;
import l.q.b.l_2;
import l.q.b.p_2;
import l.q.c.h_2;

public abstract class BaseViewModel extends f0 {
    public final LiveData<Boolean> isLoading;
    /**
     * Incremented once per beginLoading call; loading is set to true on the first.
     */
    public int loadingCount;
    public final u<Boolean> loading = new u<>();
    public final LiveData<Event<f_2<String, Boolean>>> result;
    public final u<Event<f_2<String, Boolean>>> mutableResult = new u<>();

    public BaseViewModel() {
        u<Boolean> loadingData = this.loading;
        // isLoading and result are the same objects as loading and mutableResult, exposed under
        // read-only types.
        this.isLoading = loadingData;
        u<Event<f_2<String, Boolean>>> resultData = this.mutableResult;
        this.result = resultData;
    }

    public final void beginLoading() {
        this.loadingCount++;
        // Only sets true when not already true, so nested loads don't set the same value again.
        if (!h_2.a(this.loading.getValue(), Boolean.TRUE)) {
            this.loading.setValue(Boolean.TRUE);
        }
    }

    public final void launchRequest(p_2 requestBlock, l_2 successBlock, l_2 errorBlock) {
        h_2.e(requestBlock, "requestBlock");
        h_2.e(successBlock, "successBlock");
        h_2.e(errorBlock, "errorBlock");
        j.a.i.a.a.J(g_2.z(this), null, null, new ResultScopeLambda(this, requestBlock, successBlock, errorBlock, null), 3, null);
    }
}
