/*
 * Listens for preference changes. When the changed key equals the owner's key, it rereads the
 * value and sets it on the owner PrefLiveData. areEqual compares null-safely, and every other key
 * is ignored.
 */
package app.feature.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefLiveData owner;

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final PrefLiveData owner = this.owner;
        if (Intrinsics.areEqual(key, owner.key)) {
            owner.setValue(owner.readValue(key, owner.defaultValue));
        }
    }

    public PrefsChangeListener(final PrefLiveData owner) {
        this.owner = owner;
    }
}
