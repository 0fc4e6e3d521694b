/*
 * Receives the result of one interstitial load and writes it into the given InterstitialAdHolder.
 * A loaded ad replaces interstitialAd and a failure sets it to null, so a later showInterstitial
 * call finds nothing to show.
 */
package app.feature.ads;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAdCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final InterstitialAdHolder holder;

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        this.holder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        this.holder.interstitialAd = interstitialAd;
    }

    public InterstitialAdCallback(final InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
