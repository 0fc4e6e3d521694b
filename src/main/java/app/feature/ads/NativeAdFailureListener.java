/*
 * Handles a failed native ad request by logging it. If the loader has then finished its batch, it
 * publishes the ads gathered so far, so observers still get a list when the last request of a
 * batch fails.
 */
package app.feature.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends com.google.android.gms.ads.AdListener {
    public final NativeAdViewModel viewModel;

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        Log.e("ADS", "The previous native ad failed to load. Attempting to load another.");
        final NativeAdViewModel viewModel = this.viewModel;
        final boolean loading = viewModel.adLoader.isLoading();
        if (!loading) {
            viewModel.mutableNativeAds.postValue(viewModel.nativeAds);
        }
    }

    public NativeAdFailureListener(final NativeAdViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
