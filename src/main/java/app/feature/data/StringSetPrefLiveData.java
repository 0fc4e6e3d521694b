/*
 * Reads a string-set preference for PrefLiveData. A missing key yields the default. If that
 * default is also null, checkNotNull throws NullPointerException rather than letting null through.
 */
package app.feature.data;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetPrefLiveData extends PrefLiveData<Set<String>> {
    @Override
    public Set<String> readValue(final String key, final Set<String> defValue) {
        final Set<String> stringSet = this.prefs.getStringSet(key, defValue);
        Intrinsics.checkNotNull(stringSet);
        return stringSet;
    }

    public StringSetPrefLiveData(final SharedPreferences sharedPrefs, final String key, final Set<String> defValue) {
        super(sharedPrefs, key, defValue);
    }
}
