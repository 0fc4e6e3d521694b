package app.feature.ads;

import g.c.b.b.a.l_2;

public final class InterstitialDismissCallback extends l_2 {
    public final InterstitialAdHolder holder;

    @Override
    public void c() {
        // The holder then has no ad until another callback stores one.
        this.holder.interstitialAd = null;
    }

    public InterstitialDismissCallback(final InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
