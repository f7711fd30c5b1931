/*
 * Sorts campaign channels by ascending itemPosition, comparing exactly as ItemPositionComparator
 * does, with null first.
 */
package app.network

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel

class ItemPositionSortComparator : java.util.Comparator<BaseCampaignChannel> {
    override fun compare(item1: BaseCampaignChannel, item2: BaseCampaignChannel): Int {
        return compareValues(item1.itemPosition, item2.itemPosition)
    }
}
