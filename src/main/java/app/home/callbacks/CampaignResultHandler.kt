/*
 * Turns a Firebase read result into a DataListener call: it marks the shared BooleanRef as
 * answered, then reports the non-null child items as BaseCampaignChannel objects, or the error
 * message when the snapshot has no value.
 */
package app.home.callbacks

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.DataListener
import kotlin.jvm.internal.Ref.BooleanRef
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class CampaignResultHandler(
    private val state: BooleanRef,
    private val listener: DataListener<BaseCampaignChannel>?
) : (DataSnapshot?, DatabaseError?) -> Unit {
    override fun invoke(result: DataSnapshot?, error: DatabaseError?) {
        // Set before either branch, so even a failed read counts as answered.
        state.element = true
        if (result?.value != null) {
            val list = ArrayList<BaseCampaignChannel>()
            // Items that getValue maps to null are dropped, so the list can be shorter.
            result.children.forEach {
                it.getValue(
                    BaseCampaignChannel::class.java
                )?.let { it1 -> list.add(it1) }
            }
            listener?.onSuccess(list)
        } else {
            // With a null error the reported message is the text "null".
            listener?.onError(error?.message.toString())
        }
    }
}
