package app.feature.ads;

import android.os.RemoteException;

public final class NativeAdCallback implements com.google.android.gms.ads.nativead.NativeAd.c_2 {
    public final NativeAdViewModel holder;

    public NativeAdCallback(final NativeAdViewModel holder) {
        this.holder = holder;
    }

    @Override
    public final void a(final com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // Every delivered ad is kept, but observers are notified only when the loader stops
        // loading.
        this.holder.nativeAds.add(nativeAd);
        final com.google.android.gms.ads.AdLoader loader = this.holder.adLoader;
        boolean loading;
        try {
            loading = loader.c.g();
        }
        catch (RemoteException ex) {
            g.c.b.b.a.x.a.H3("Failed to check if ad is loading.", ex);
            // A failed check counts as not loading, so the list is still posted.
            loading = false;
        }
        if (!loading) {
            // postValue lets this callback run off the main thread.
            this.holder.mutableNativeAds.postValue(this.holder.nativeAds);
        }
    }
}
