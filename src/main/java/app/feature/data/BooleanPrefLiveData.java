/*
 * Reads a boolean preference for PrefLiveData. When the key is missing, the default given to the
 * constructor is returned, boxed from its primitive.
 */
package app.feature.data;

import android.content.SharedPreferences;

public final class BooleanPrefLiveData extends PrefLiveData<Boolean> {
    @Override
    public Boolean readValue(final String key, final Boolean defValue) {
        return this.prefs.getBoolean(key, defValue);
    }

    public BooleanPrefLiveData(final SharedPreferences sharedPrefs, final String key, final boolean defaultValue) {
        super(sharedPrefs, key, defaultValue);
    }
}
