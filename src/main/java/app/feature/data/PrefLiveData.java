/*
 * Base LiveData that mirrors one SharedPreferences key. On each activation it rereads the key and
 * starts listening for changes through PrefsChangeListener. While inactive it does not listen, so
 * changes made in that time show up at the next activation. Subclasses supply readValue for the
 * value type.
 */
package app.feature.data;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

public abstract class PrefLiveData<T> extends LiveData<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;
    /**
     * Kept in a field because SharedPreferences does not hold its listeners strongly. Registering
     * and unregistering this same object keeps the two calls paired.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public abstract T readValue(final String key, final T defValue);

    @Override
    public void onActive() {
        super.onActive();
        // The value is read before the listener is registered, so observers get the stored value
        // even if the key never changes.
        this.setValue(this.readValue(this.key, this.defaultValue));
        this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public void onInactive() {
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        super.onInactive();
    }

    @Override
    public void setValue(final T value) {
        // Public, so that PrefsChangeListener can set the value it rereads.
        super.setValue(value);
    }

    public PrefLiveData(final SharedPreferences sharedPrefs, final String key, final T defaultValue) {
        super();
        this.prefs = sharedPrefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.listener = new PrefsChangeListener(this);
    }
}
