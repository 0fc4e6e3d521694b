package app.feature.ads;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAdCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final InterstitialAdHolder holder;

    @Override
    public void a(final LoadAdError adError) {
        // On error the held ad is cleared, so no stale ad remains.
        this.holder.interstitialAd = null;
    }

    @Override
    public void b(final Object o) {
        // Throws ClassCastException if o is not that ad type.
        final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) o;
        this.holder.interstitialAd = interstitialAd;
    }

    public InterstitialAdCallback(final InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
