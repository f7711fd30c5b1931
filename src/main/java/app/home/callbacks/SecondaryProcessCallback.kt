/*
 * Completes a secondary image request: on success it updates scanRecord with the returned disease
 * and image name, builds a DiagnosisResult from the "Images" map and opens DiseaseActivityV4 with
 * both. Every way of failing ends the same way: dismiss the progress dialog, show a message, and
 * call markFailed on scanRecord, which is nullable and passed as is. A server "Error" shows its
 * own text, a response without a usable match shows the no-match text, and onError shows the
 * internet error text.
 */
package app.home.callbacks

import android.content.Context
import android.content.Intent
import com.caltalio.krishidoctor.data.entity.CameraImage
import com.caltalio.krishidoctor.data.entity.DiagnosisResult
import app.network.ApiCallback
import logging.Logger2
import com.caltalio.krishidoctor.data.AppDatabase
import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.krishe.nidaan.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the secondary image processing response.
 *
 * Stores the matched disease and images, then opens DiseaseActivityV4 with the
 * CameraImage and DiagnosisResult.
 */
class SecondaryProcessCallback(
    private val activity: HomeActivity,
    private val scanRecord: CameraImage?,
    private val context: Context,
    private val source: String
) : ApiCallback {

    override fun onSuccess(response: Any) {
        val jsonResponse = response as JSONObject

        Logger2.log("SECONDARY PROCESSING: %s", jsonResponse.toString())

        if (jsonResponse.has("Error")) {
            val errorMessage = try {
                jsonResponse.getString("Error")
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.getString(R.string.img_proc_error_try_again)
            }
            activity.dismissProgressDialog(true)
            activity.showErrorDialog(errorMessage)
            activity.getViewModel().cameraImageDao.markFailed(scanRecord)
            return
        }

        val cameraImageDao = AppDatabase.getDatabase(context.applicationContext).imageDao()
        val diagnosisResultDao = AppDatabase.getDatabase(context.applicationContext).diseaseImageDao()
        // Each branch below either assigns a stored result or null; null sends the flow to the
        // no-match path.
        var diagnosisResult: DiagnosisResult?
        try {
            if (jsonResponse.has("Image Name") && jsonResponse.has("Disease") && scanRecord != null) {
                scanRecord.confirmedDisease = jsonResponse.getString("Disease")
                scanRecord.source = source
                scanRecord.imageName = jsonResponse.getString("Image Name")
                scanRecord.resulted = 1
                scanRecord.resultTime = System.currentTimeMillis()
                // The record is written with resulted = 1 before the images are checked, so if no
                // image "0" follows, these fields stay saved and markFailed then runs on the same
                // record.
                cameraImageDao.update(scanRecord)
                diagnosisResult = DiagnosisResult()
                diagnosisResult.id = System.currentTimeMillis()
                diagnosisResult.imageId = scanRecord.id
                if (jsonResponse.has("Images") && !jsonResponse.isNull("Images")) {
                    val images = jsonResponse.getJSONObject("Images")
                    // Image keys map in order: "0" to disease1Image1, "1" to disease1Image2, "2"
                    // to disease1Image3. For example {"0":"a","2":"c"} stores a result with images
                    // 1 and 3 set, while {"1":"b"} gives no match.
                    if (images.has("2")) {
                        diagnosisResult.disease1Image3 = images.getString("2")
                    }
                    if (images.has("1")) {
                        diagnosisResult.disease1Image2 = images.getString("1")
                    }
                    // The result is only stored when the first image is present
                    if (images.has("0")) {
                        diagnosisResult.disease1Image1 = images.getString("0")
                        diagnosisResult.createTime = System.currentTimeMillis()
                        diagnosisResultDao.insert(diagnosisResult)
                    } else {
                        diagnosisResult = null
                    }
                } else {
                    diagnosisResult = null
                }
            } else {
                diagnosisResult = null
            }
        } catch (e: JSONException) {
            // getJSONObject throws when "Images" is not an object; that case also becomes no
            // match, after the record update above has already been saved.
            e.printStackTrace()
            diagnosisResult = null
        }

        if (diagnosisResult == null) {
            activity.dismissProgressDialog(true)
            activity.showErrorDialog(activity.getString(R.string.img_proc_no_match))
            activity.getViewModel().cameraImageDao.markFailed(scanRecord)
            return
        }

        activity.dismissProgressDialog(true)
        val intent = Intent(activity, DiseaseActivityV4::class.java)
        intent.putExtra("ci", scanRecord)
        intent.putExtra("di", diagnosisResult)
        activity.startActivity(intent)
    }

    /**
     * Every request failure shows the internet error text, whatever the throwable, and the
     * throwable is not logged here.
     */
    override fun onError(throwable: Throwable) {
        activity.dismissProgressDialog(true)
        activity.showErrorDialog(activity.getString(R.string.secondary_error_internet))
        activity.getViewModel().cameraImageDao.markFailed(scanRecord)
    }
}
