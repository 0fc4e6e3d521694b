// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK). The app sends plain
// requests, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * This builder has no targeting setters, unlike the SDK's AdRequest.Builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
