/*
 * Appends each native ad to the view model's list as it loads. It publishes the whole list only
 * once the loader reports that it is no longer loading, so observers get one update per batch
 * rather than one per ad.
 */
package app.feature.ads;

public final class NativeAdCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdViewModel holder;

    public NativeAdCallback(final NativeAdViewModel viewModel) {
        this.holder = viewModel;
    }

    @Override
    public final void onNativeAdLoaded(final com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        this.holder.nativeAds.add(nativeAd);
        final boolean loading = this.holder.adLoader.isLoading();
        if (!loading) {
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            this.holder.mutableNativeAds.postValue(this.holder.nativeAds);
        }
    }
}
