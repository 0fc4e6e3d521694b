/*
 * Provides one shared, stateless listener for the completion of Google Mobile Ads initialization.
 * It accepts the status and does nothing with it.
 */
package app.feature;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppEventListener implements OnInitializationCompleteListener {
    public static final AppEventListener INSTANCE = new AppEventListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }
}
