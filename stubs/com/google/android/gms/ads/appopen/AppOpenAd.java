// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK). It loads no
// real ad: load() hands a placeholder ad to the callback on the main looper, and show() opens a
// plain "Ad" dialog.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;

public final class AppOpenAd extends FullScreenStandInAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException("Context, request and callback cannot be null.");
        }
        // The orientation argument is ignored here, while the real SDK uses it to ask for an ad of
        // that orientation. Only a null context is checked.
        deliver(adUnitId, request, loadCallback, AppOpenAd::new);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
