/*
 * MutableLiveData whose getValue throws NullPointerException instead of returning null. It is
 * meant for values that are set at construction and must stay non-null.
 */
package app.feature.data;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullLiveData<T> extends MutableLiveData<T> {
    public NonNullLiveData(final T initialValue) {
        super(initialValue);
    }

    @Override
    public T getValue() {
        final T value = super.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }
}
