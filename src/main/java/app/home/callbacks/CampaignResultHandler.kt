package app.home.callbacks

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import kotlin.jvm.internal.Ref.BooleanRef
import qd.a_2
import qd.b_2

class CampaignResultHandler(
    private val state: BooleanRef,
    private val listener: DataListener<BaseCampaignChannel>?
) : (a_2?, b_2?) -> Unit {
    override fun invoke(result: a_2?, error: b_2?) {
        // Set the shared flag first, error or not, so the delayed fallback in getFirebaseDb skips
        // the backend call.
        state.element = true
        if (result?.b() != null) {
            val list = ArrayList<BaseCampaignChannel>()
            // Items that zd.b_2.b maps to null are dropped, so the list can be shorter.
            result.a().forEach {
                zd.b_2.b(
                    it.a.j.value,
                    BaseCampaignChannel::class.java
                )?.let { it1 -> list.add(it1) }
            }
            listener?.onSuccess(list)
        } else {
            listener?.onError(error?.b.toString())
        }
    }
}
