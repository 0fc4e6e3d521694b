package app.feature.ads;

import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialAdHolder {
    /**
     * Written by the callbacks; null means no ad is held.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public boolean adShown;
    public final AppCompatActivity activity;
    
    public InterstitialAdHolder(final AppCompatActivity activity) {
        this.activity = activity;
    }
}
