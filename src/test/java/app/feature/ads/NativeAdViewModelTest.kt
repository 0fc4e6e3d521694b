/*
 * Checks where NativeAdViewModel.insertAds places ads into a list of 20 data items, given five
 * ads. The expected positions follow the rule the test name states, and only the ads whose
 * position falls within the list are placed.
 */
package app.feature.ads

import androidx.lifecycle.MutableLiveData
import app.ui.base.ads.ListItem
import app.ui.base.ads.NativeAdListAdapter
import app.ui.base.ads.TextListAdapter
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdViewModelTest {

    @Test
    fun adsGoToPositionThreeThenEveryElevenWhileTheListReaches() {
        val items = MutableLiveData<List<ListItem<String>>>(List(20) { ListItem.Data("text $it") })
        @Suppress("UNCHECKED_CAST")
        val adapter = TextListAdapter(mutableListOf()) as NativeAdListAdapter<String, *>
        val ads = List(5) { NativeAd("Ad", "", "", null, emptyList()) }
        NativeAdViewModel(RuntimeEnvironment.getApplication()).insertAds(adapter, items, ads)
        val adPositions = adapter.items.indices.filter { adapter.items[it] is ListItem.AdItem }
        // 20 items reach positions 3 and 14 but not 25; the other ads are dropped.
        assertEquals(listOf(3, 14), adPositions)
        // The 20 data items plus the two placed ads.
        assertEquals(22, adapter.items.size)
    }
}
