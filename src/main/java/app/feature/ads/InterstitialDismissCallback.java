/*
 * Clears the holder's interstitial ad when the user dismisses it, so showInterstitial cannot show
 * the same ad a second time.
 */
package app.feature.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdHolder holder;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.holder.interstitialAd = null;
    }

    public InterstitialDismissCallback(final InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
