/*
 * Base for view models that expose a loading flag and one-shot result messages as read-only
 * LiveData views over mutable holders. beginLoading counts loads and raises the flag.
 * launchRequest wraps a request block and its success and error callbacks in a ResultScopeLambda
 * and hands it to ResultScopeLambdaKt.launch. showMessage posts straight to the result holder.
 */
package app.ui.art.base;

import androidx.lifecycle.LiveData;

import app.feature.data.Event;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    public final LiveData<Boolean> isLoading;
    /**
     * Incremented by each beginLoading call. The loading flag is only ever turned on here.
     */
    public int loadingCount;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final LiveData<Event<Pair<String, Boolean>>> result;
    public final MutableLiveData<Event<Pair<String, Boolean>>> mutableResult = new MutableLiveData<>();

    public BaseViewModel() {
        // isLoading and result are the same objects as the mutable holders, typed as LiveData so
        // observers can't set them.
        this.isLoading = this.loading;
        this.result = this.mutableResult;
    }

    public final void beginLoading() {
        this.loadingCount++;
        // setValue is skipped when the flag is already true, so an overlapping second load doesn't
        // notify observers again.
        if (!Intrinsics.areEqual(this.loading.getValue(), Boolean.TRUE)) {
            this.loading.setValue(Boolean.TRUE);
        }
    }

    public final void launchRequest(Function2 requestBlock, Function1 successBlock, Function1 errorBlock) {
        Intrinsics.checkNotNullParameter(requestBlock, "requestBlock");
        Intrinsics.checkNotNullParameter(successBlock, "successBlock");
        Intrinsics.checkNotNullParameter(errorBlock, "errorBlock");
        ResultScopeLambdaKt.launch(this, new ResultScopeLambda(this, requestBlock, successBlock, errorBlock));
    }

    /**
     * Posts a plain message to result, without the reload action that failed requests carry.
     */
    public final void showMessage(String message) {
        this.mutableResult.setValue(new Event<>(new Pair<>(message, false)));
    }
}
