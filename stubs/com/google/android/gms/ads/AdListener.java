// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the failure event
// the app listens for.
package com.google.android.gms.ads;

/**
 * Only the failure callback exists here; the SDK's AdListener also has loaded, opened, closed and
 * clicked callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
