package app.home.callbacks

import android.content.Context
import android.content.Intent
import timber.log.Timber
import app.camera.dao.DiseaseImageDao
import app.camera.dao.RecordDao
import com.caltalio.krishidoctor.data.entity.CameraImage
import com.caltalio.krishidoctor.data.entity.DiagnosisResult
import app.network.ApiCallback
import com.caltalio.krishidoctor.data.AppDatabase
import com.caltalio.krishidoctor.ui.detail.DetailActivity
import com.caltalio.krishidoctor.ui.home.HomeActivity
import com.krishe.nidaan.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback for image processing (plant/pest/weed detection).
 * Handles the API response to determine whether a diagnosis was found
 * or an error has to be shown.
 *
 * @property activity The host HomeActivity instance
 * @property imageRecord The camera image being processed
 * @property context Context for database access
 */
class ImageProcessCallback(
    private val activity: HomeActivity,
    private val imageRecord: CameraImage?,
    private val context: Context
) : ApiCallback {

    override fun onSuccess(response: Any) {
        val json = response as JSONObject
        Timber.i("RESPONSE PROCESS IMAGE PLANTIX: %s", json.toString())

        // An "Error" key overrides every other field. The record is still stored so the image is
        // kept after a failure.
        if (json.has("Error")) {
            val error = try {
                json.getString("Error")
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.getString(R.string.img_proc_error_try_again)
            }
            activity.dismissUploadDialog(true)
            activity.showErrorDialog(error)
            activity.getViewModel().cameraImageDao.markFailed(imageRecord)
            return
        }

        // A missing Flow counts as "Plantix"; only an exact "Nidaan" goes to the shared handler.
        val flowType = json.optString("Flow", "Plantix")
        if (flowType == "Nidaan") {
            HomeActivity.handleImageResponse(activity, json, imageRecord, context)
            return
        }

        val appDatabase = AppDatabase.getDatabase(context.applicationContext)
        val cameraImageDao = appDatabase.imageDao()
        val diseaseDao = appDatabase.diseaseImageDao()
        val diseaseImage = try {
            processDiseaseResponse(json, imageRecord, cameraImageDao, diseaseDao)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }

        // Null covers a missing Category or CategoryCode, a null imageRecord, or a parse failure;
        // all of these show the no-match dialog.
        if (diseaseImage == null) {
            handleDuplicateOrError()
        } else {
            handleDiagnosisSuccess()
        }
    }

    /**
     * Processes the disease detection response from the API.
     * Extracts PACKET_ID, counter measures, curative measures, URL, and category,
     * saves the image record and stores a new diagnosis for it.
     * Returns null when the response has no category.
     */
    private fun processDiseaseResponse(
        json: JSONObject,
        imageRecord: CameraImage?,
        cameraImageDao: RecordDao,
        diseaseImageDao: DiseaseImageDao
    ): DiagnosisResult? {
        // Both category keys are required here, so the later has() checks for Category and
        // CategoryCode always pass.
        if (json.has("Category") && json.has("CategoryCode") && imageRecord != null) {
            if (json.has("PACKET_ID")) {
                imageRecord.packetId = json.getString("PACKET_ID")
            }
            // Status is set to 1 and then to 2 within this call, before the diagnosis is stored.
            imageRecord.resulted = 1
            imageRecord.createTime = System.currentTimeMillis()
            cameraImageDao.update(imageRecord)

            if (json.has("CounterMeasures")) {
                imageRecord.controlMeasures = json.getString("CounterMeasures")
            }
            if (json.has("CurativeMeasures")) {
                imageRecord.curative = json.getString("CurativeMeasures")
            }
            if (json.has("URL")) { imageRecord.remote = json.getString("URL") }
            if (json.has("Category")) { imageRecord.confirmedDisease = json.getString("Category") }
            if (json.has("CategoryCode")) { imageRecord.confirmedDiseaseCode = json.getString("CategoryCode") }

            imageRecord.resultTime = System.currentTimeMillis()
            imageRecord.resulted = 2
            cameraImageDao.update(imageRecord)

            // The diagnosis is linked to the image only through imageId; its key is the time, as
            // for the answer's diagnosis.
            val diagnosis = DiagnosisResult()
            diagnosis.createTime = System.currentTimeMillis()
            diagnosis.imageId = imageRecord.id
            diagnosis.id = System.currentTimeMillis()
            diseaseImageDao.insert(diagnosis)
            return diagnosis
        }
        return null
    }

    /**
     * Handles the case where no valid diagnosis was found.
     */
    private fun handleDuplicateOrError() {
        activity.dismissUploadDialog(true)
        val message = activity.getString(R.string.img_proc_no_match)
        activity.showErrorDialog(message)
        // The record is stored so the image stays available after a no-match.
        activity.getViewModel().cameraImageDao.markFailed(imageRecord)
    }

    /**
     * Handles a successful diagnosis and navigates to DetailActivity.
     */
    private fun handleDiagnosisSuccess() {
        activity.dismissUploadDialog(true)
        activity.logControlMeasures(imageRecord!!)
        val intent = Intent(
            activity,
            DetailActivity::class.java
        )
        // Extras are looked up by exact key string, so renaming a key breaks the lookup in
        // DetailActivity.
        intent.putExtra(
            "com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY",
            "Home"
        )
        intent.putExtra(
            "com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA",
            imageRecord
        )
        activity.startActivity(intent)
    }

    /**
     * Transport failures get the same handling as an "Error" response: close the dialog, show a
     * generic message and store the record.
     */
    override fun onError(error: Throwable) {
        Timber.i("IMAGE ERROR: %s", error.message)
        error.printStackTrace()
        activity.dismissUploadDialog(true)
        val errorMessage = activity.getString(R.string.img_proc_error_try_again)
        activity.showErrorDialog(errorMessage)
        activity.getViewModel().cameraImageDao.markFailed(imageRecord)
    }
}
