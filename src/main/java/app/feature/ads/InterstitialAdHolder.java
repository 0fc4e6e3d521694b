/*
 * Keeps at most one interstitial ad for an activity and shows it on request. The load is
 * asynchronous, so showInterstitial does nothing until the load callback has filled
 * interstitialAd. After a show, the dismissal callback empties the field, so another load is
 * needed before the next show.
 */
package app.feature.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import gt.chat.assistant.R;

public final class InterstitialAdHolder {
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public boolean adShown;
    public final AppCompatActivity activity;
    
    public InterstitialAdHolder(final AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests one interstitial ad; InterstitialAdCallback stores it in interstitialAd.
     */
    public final void loadInterstitialAd() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdCallback(this));
    }

    /**
     * Shows the held ad, if any. InterstitialDismissCallback clears it on dismissal.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            // Registered before show so that the dismissal which clears the ad is caught.
            interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
            interstitialAd.show(activity);
            // Set after each show that happens; nothing in this class resets it.
            adShown = true;
        }
    }
}
