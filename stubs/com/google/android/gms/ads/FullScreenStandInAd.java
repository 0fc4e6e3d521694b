// Part of the Google Mobile Ads stand-in: what the app-open and interstitial placeholder ads share.
// A load hands a placeholder ad to the callback on the main looper; show() opens a plain "Ad"
// dialog.
package com.google.android.gms.ads;

import android.app.Activity;

import java.util.function.Supplier;

public abstract class FullScreenStandInAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static <T> void deliver(String adUnitId, AdRequest request, final AdLoadCallback<T> loadCallback,
                                      final Supplier<T> placeholder) {
        if (request == null || loadCallback == null) {
            throw new IllegalArgumentException("Context, request and callback cannot be null.");
        }
        // The ad unit id is checked locally, and only a null request is rejected; its contents are
        // never read.
        final LoadAdError error = StandInAds.checkAdUnitId(adUnitId);
        StandInAds.postToMain(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(placeholder.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** An ad can be shown once; a second show reports a failure to show. */
    public void show(Activity activity) {
        if (shown) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(StandInAds.ERROR_CODE, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        StandInAds.showPlaceholder(activity, fullScreenContentCallback);
    }
}
