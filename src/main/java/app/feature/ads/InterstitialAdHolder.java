package app.feature.ads;

import f.b.c.i_2;

public final class InterstitialAdHolder {
    /**
     * Written by the callbacks; null means no ad is held.
     */
    public g.c.b.b.a.a0.a interstitialAd;
    public boolean adShown;
    public final i_2 activity;
    
    public InterstitialAdHolder(final i_2 activity) {
        this.activity = activity;
    }
}
