// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK). The stand-in has no mediation adapters to report on, so it carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Empty in this stub, unlike the real interface, which reports each adapter's status.
 */
public interface InitializationStatus {
}
