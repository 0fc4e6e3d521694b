/*
 * Holds the native ads loaded for list screens and merges ads into adapter data. loadNativeAds
 * fills nativeAds through the loader callbacks, which post the list to mutableNativeAds when a
 * batch ends. insertAds works separately: it copies a LiveData's current items, places the given
 * ads among them, and replaces the adapter's contents.
 */
package app.feature.ads;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.ads.ListItem;
import app.ui.base.ads.NativeAdListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdViewModel {
    /**
     * Grows by one for each loaded ad. Its size decides whether a new load call requests more ads
     * or returns early.
     */
    public final List<com.google.android.gms.ads.nativead.NativeAd> nativeAds = new ArrayList<>();

    public final MutableLiveData<List<com.google.android.gms.ads.nativead.NativeAd>> mutableNativeAds;
    /**
     * Read-only view of mutableNativeAds, for observers.
     */
    public final LiveData<List<com.google.android.gms.ads.nativead.NativeAd>> nativeAdsLiveData;
    public final Context context;
    /**
     * Replaced by each load before any ads are requested. The callbacks read it to learn whether
     * the batch is done.
     */
    public com.google.android.gms.ads.AdLoader adLoader;

    public final <T, A extends NativeAdListAdapter<T, ?>> void insertAds(final A adapter, final LiveData<List<ListItem<T>>> liveData, final List<? extends com.google.android.gms.ads.nativead.NativeAd> ads) {
        List currentItems = liveData.getValue();
        // If the LiveData holds no value yet, it counts as an empty list, so no ad is inserted.
        if (currentItems == null) {
            currentItems = EmptyList.INSTANCE;
        }
        final List items = CollectionsKt.toMutableList(currentItems);
        // An ad goes in at position 3 and then after every 11 further items.
        int adPosition = 3;
        for (com.google.android.gms.ads.nativead.NativeAd nativeAd : ads) {
            // Positions are checked against the original item count, not the growing copy. With 20
            // items and three ads, ads land at 3 and 14, and the third ad (position 25) ends the
            // loop. When the count equals the position, the ad is appended at the end. Ads beyond
            // the list's length are dropped.
            if (currentItems.size() < adPosition) {
                break;
            }
            final ListItem.AdItem adItem = new ListItem.AdItem(nativeAd);
            items.add(adPosition, adItem);
            adPosition += 11;
        }
        adapter.items.clear();
        adapter.items.addAll(items);
        // Refresh the list shown by the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * Suspend function for MainActivity's lifecycleScope. The load runs on the main thread, where
     * the ad loader delivers its callbacks.
     */
    public final Object loadNativeAds(final Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), new LoadNativeAdsContinuation(this, null), continuation);
    }

    public NativeAdViewModel(final Context context) {
        super();
        this.context = context;
        this.mutableNativeAds = new MutableLiveData<List<com.google.android.gms.ads.nativead.NativeAd>>();
        this.nativeAdsLiveData = this.mutableNativeAds;
    }
}
