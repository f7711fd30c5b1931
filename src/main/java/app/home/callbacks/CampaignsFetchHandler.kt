/*
 * Acts as the completion callback of a Firebase campaigns read. It marks campaignsFetched, then
 * sends every child that maps to BaseCampaignChannel to the listener. When there is no snapshot or
 * no value, it calls onError with the error message instead.
 */
package app.home.callbacks

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import kotlin.jvm.internal.Ref

/**
 * Parses the campaign channels of a Firebase read and notifies the
 * DataListener.
 */
class CampaignsFetchHandler(
    private val campaignsFetched: Ref.BooleanRef,
    private val campaignCallback: DataListener<BaseCampaignChannel>?
) : (DataSnapshot?, DatabaseError?) -> Unit {

    override fun invoke(campaignsResult: DataSnapshot?, errorResult: DatabaseError?) {
        // Set on every call, even on failure, so a FirebaseDataFetch that checks the flag
        // afterwards makes no backend request.
        campaignsFetched.element = true

        if (campaignsResult == null || campaignsResult.value == null) {
            campaignCallback?.onError("${errorResult?.message ?: null}")
            return
        }

        val campaigns = ArrayList<BaseCampaignChannel>()
        for (entry in campaignsResult.children) {
            val campaign = entry.getValue(BaseCampaignChannel::class.java)
            if (campaign != null) {
                campaigns.add(campaign)
            }
        }

        campaignCallback?.onSuccess(campaigns)
    }
}
