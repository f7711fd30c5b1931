/*
 * Takes the result of the v2 image request for one CameraImage and ends either in
 * HomeActivity.handleImageResponse or in the failure sequence: close the upload dialog, show a
 * message, mark scanRecord failed. An "Error" key and onError both lead to that sequence; only the
 * message differs.
 */
package app.home.callbacks

import android.content.Context
import com.caltalio.krishidoctor.data.entity.CameraImage
import app.network.ApiCallback
import logging.Logger2
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.krishe.nidaan.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the response of the v2 image processing request: shows the returned
 * error, or passes the response on to HomeActivity.
 */
class ImageProcessCallback2(
    private val activity: HomeActivity,
    private val scanRecord: CameraImage,
    private val context: Context
) : ApiCallback {

    override fun onSuccess(response: Any) {
        // A response that is not a JSONObject throws ClassCastException here, which this method
        // does not catch.
        val jsonResponse = response as JSONObject

        Logger2.log("RESPONSE PROCESS IMAGE v2: %s", jsonResponse.toString())

        if (jsonResponse.has("Error")) {
            // If reading "Error" as a string throws, the generic try-again text is shown instead.
            val errorMessage = try {
                jsonResponse.getString("Error")
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.getString(R.string.img_proc_error_try_again)
            }
            activity.dismissUploadDialog(true)
            activity.showErrorDialog(errorMessage)
            activity.getViewModel().cameraImageDao.markFailed(scanRecord)
            return
        }

        HomeActivity.handleImageResponse(activity, jsonResponse, scanRecord, context)
    }

    override fun onError(throwable: Throwable) {
        Logger2.log("IMAGE ERROR: %s", throwable.message)
        throwable.printStackTrace()
        activity.dismissUploadDialog(true)
        activity.showErrorDialog(activity.getString(R.string.img_proc_error_try_again))
        activity.getViewModel().cameraImageDao.markFailed(scanRecord)
    }
}
