// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK). It
// loads no real ad: load() hands a placeholder ad to the callback on the main looper, and show()
// opens a plain "Ad" dialog.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;

public final class InterstitialAd extends FullScreenStandInAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException("Context, request and callback cannot be null.");
        }
        deliver(adUnitId, request, loadCallback, InterstitialAd::new);
    }
}
