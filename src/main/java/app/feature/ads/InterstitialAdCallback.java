package app.feature.ads;

import g.c.b.b.a.m_2;

public final class InterstitialAdCallback extends g.c.b.b.a.a0.b {
    public final InterstitialAdHolder holder;

    @Override
    public void a(final m_2 adError) {
        // On error the held ad is cleared, so no stale ad remains.
        this.holder.interstitialAd = null;
    }

    @Override
    public void b(final Object o) {
        // Throws ClassCastException if o is not that ad type.
        final g.c.b.b.a.a0.a interstitialAd = (g.c.b.b.a.a0.a) o;
        this.holder.interstitialAd = interstitialAd;
    }

    public InterstitialAdCallback(final InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
