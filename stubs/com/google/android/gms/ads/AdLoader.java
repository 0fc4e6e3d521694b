// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK). It loads no real ad:
// loadAds delivers placeholder native ads to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    /** Ads requested and not yet delivered; only touched on the main looper and in loadAds. */
    private int pending;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** True from loadAds until the last requested ad has been handed over. */
    public synchronized boolean isLoading() {
        return pending > 0;
    }

    /**
     * The request argument is never read and no network is used: each requested ad becomes the
     * same fixed placeholder NativeAd, unlike the SDK, which fetches real ads.
     */
    public void loadAds(AdRequest request, int count) {
        final LoadAdError error = StandInAds.checkAdUnitId(adUnitId);
        if (error != null || count <= 0) {
            StandInAds.postToMain(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error != null ? error
                            : new LoadAdError(StandInAds.ERROR_CODE, "Invalid request: no ads requested."));
                }
            });
            return;
        }
        synchronized (this) {
            pending += count;
        }
        for (int i = 0; i < count; i++) {
            StandInAds.postToMain(this::deliverOne);
        }
    }

    private void deliverOne() {
        synchronized (this) {
            // Counted down first, so the listener of the last ad sees isLoading() == false.
            pending--;
        }
        if (nativeAdListener != null) {
            // Every delivered ad carries identical fixed content, so tests cannot tell one ad from
            // another.
            nativeAdListener.onNativeAdLoaded(new NativeAd("Ad", "Placeholder ad", "Open", null, Collections.emptyList()));
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
