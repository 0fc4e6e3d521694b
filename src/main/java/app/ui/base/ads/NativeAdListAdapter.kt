/*
 * Adapts a mixed list of native ads and content items for a RecyclerView. Ad rows get view type 1
 * and are inflated and bound here into a container holder; every other type is created and bound
 * by the subclass. On each bind, the ad's headline, body, call to action and icon are filled into
 * a freshly inflated ad view. That view then replaces whatever the recycled container held.
 */
package app.ui.base.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import gt.chat.assistant.R

abstract class NativeAdListAdapter<T : Any, VH : RecyclerView.ViewHolder>
(@JvmField val items: MutableList<ListItem<T>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only ListItem.AdItem entries map to 1; everything else is 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ListItem.AdItem) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is handled here, so a subclass's own view types must avoid 1.
        if (viewType == 1) {
            return GroupViewHolder((LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_native_ad_container, parent, false) as FrameLayout))
        }

        return createContentViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            // The cast holds because a GroupViewHolder is only created for type 1, which only
            // AdItem positions return.
            val nativeAd = (items[position] as ListItem.AdItem).ad
            val adView = (holder.container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_native_ad, holder.container, false) as NativeAdView
            val adBody = adView.findViewById<TextView>(R.id.ad_body)
            val adCallToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
            val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)
            val adIcon = adView.findViewById<ImageView>(R.id.ad_icon)

            nativeAd.apply {
                adBody.text = body
                adCallToAction.text = callToAction
                adHeadline.text = headline
                adView.headlineView = adHeadline
                adView.bodyView = adBody
                adView.callToActionView = adCallToAction
                // With no icon, the first image is used; with neither, the icon slot stays
                // INVISIBLE so the layout keeps its space.
                val icon = this.icon ?: images.firstOrNull()
                adView.iconView = adIcon
                if (icon == null) {
                    adView.iconView?.visibility = View.INVISIBLE
                } else {
                    Glide.with(adIcon.context).load(icon.uri).into(adIcon)
                    adView.iconView?.visibility = View.VISIBLE
                }
            }
            adView.nativeAd = nativeAd

            holder.container.apply {
                // A recycled container may still hold a previous ad view, so it is cleared first.
                removeAllViews()
                addView(adView)
            }
        } else {
            // Unchecked cast: every non-ad holder is assumed to come from createContentViewHolder.
            bindContentViewHolder(holder as VH, position)
        }
    }

    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int) : VH

    abstract fun bindContentViewHolder(holder: VH, position: Int)
}
