package app.feature.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends com.google.android.gms.ads.AdListener {
    public final NativeAdViewModel viewModel;

    @Override
    public void c(final LoadAdError adError) {
        // The handler itself starts no new load. It only decides whether to publish.
        Log.e("ADS", "The previous native ad failed to load. Attempting to load another.");
        final NativeAdViewModel viewModel = this.viewModel;
        final com.google.android.gms.ads.AdLoader loader = viewModel.adLoader;
        boolean loading;
        try {
            // Same rule as a successful load: the collected ads are posted once loading stops, so
            // ads that did arrive still reach observers.
            loading = loader.c.g();
        }
        catch (RemoteException ex) {
            g.c.b.b.a.x.a.H3("Failed to check if ad is loading.", ex);
            // A failed check counts as not loading.
            loading = false;
        }
        if (!loading) {
            viewModel.mutableNativeAds.postValue(viewModel.nativeAds);
        }
    }

    public NativeAdFailureListener(final NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
