/*
 * Function that writes each value it receives into one MutableLiveData and returns Unit.
 */
package app.ui.art.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSetter extends Lambda implements Function1 {
    public final MutableLiveData liveData;

    public LiveDataSetter(MutableLiveData target) {
        super(1);
        this.liveData = target;
    }

    @Override // Function1
    public Object invoke(Object value) {
        MutableLiveData target = this.liveData;
        // A null target turns each call into a no-op.
        if (target != null) {
            // LiveData.setValue must run on the main thread, so this function must too.
            target.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
