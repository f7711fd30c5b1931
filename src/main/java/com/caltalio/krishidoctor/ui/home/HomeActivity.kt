/*
 * Runs the home screen. A captured or picked photo is shrunk, geotagged, stored as a row and
 * uploaded, and the server's reply becomes either follow-up questions or a diagnosis screen. The
 * screen also shows weather for the stored location, the recent images, campaign lists fed by the
 * view model and the options menu. An upload goes from onActivityResult through an
 * ImageProcessCallback into handleImageResponse. If the reply holds questions,
 * AnswerSelectionDialogFragment reports the choice to onAnswerSelected, which posts the chosen
 * category to the question's API. primaryQuestion and secondaryQuestion carry state between those
 * steps, and uploadDialog and progressDialog are shared by every step that shows or hides
 * progress. onResume starts location updates and database listeners, and onPause stops them and
 * clears them.
 */
package com.caltalio.krishidoctor.ui.home

import app.ui.adapter.CropAdapter
import analytics.AnalyticsUtils
import analytics.MathUtils
import android.Manifest
import android.app.Application
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.app.TaskStackBuilder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.media.ExifInterface
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.BaseActivity2
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.CropsAdapter
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.firebase.getFirebaseDb
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.krishidoctor.data.AppDatabase
import com.caltalio.krishidoctor.ui.ContactUsActivity
import com.caltalio.krishidoctor.ui.LanguageActivity
import com.caltalio.krishidoctor.ui.LoginActivity
import com.caltalio.krishidoctor.ui.SplashActivity
import com.caltalio.krishidoctor.ui.detail.DetailActivity
import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4
import com.caltalio.krishidoctor.ui.history.HistoryActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.krishe.nidaan.R
import app.binding.HomeBinding as ActivityMainV4Binding
import com.rx2androidnetworking.Rx2AndroidNetworking
import app.camera.dao.DiseaseImageDao
import app.camera.dao.RecordDao
import dialog.AnswerSelectionDialogFragment
import dialogs.RateUsDialogFragment
import dialog.RationalPermissionDialog2
import dialog.ReferralCodeDialog
import dialog.VideoDialogFragment
import app.home.callbacks.ForecastCallback
import app.home.callbacks.CampaignViewModel as HomeViewModel
import app.home.callbacks.HomeActivityCallback
import app.home.callbacks.ImageProcessCallback
import app.home.callbacks.SecondaryProcessCallback
import app.home.callbacks.WeatherCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import logout.LogoutClickListener
import com.caltalio.krishidoctor.data.entity.CameraImage
import com.caltalio.krishidoctor.data.entity.DiagnosisResult
import org.json.JSONException
import org.json.JSONObject
import prefs.SessionPrefs
import questions.QuestionModel
import app.network.CoordinateFormatter
import app.network.resolvePicturePath
import app.network.KrishiApi
import app.network.LocationTracker
import app.network.NetworkUtils2
import app.network.ObjectRelayCallback
import app.network.ObjectPassCallback
import app.network.ObjectForwardCallback
import app.network.ObjectRouteCallback
import com.caltalio.android.sdk.cointech.helper.DataListener
import app.network.SecondaryResponseCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

/**
 * The activity implements AnswerSelectionListener, so the question dialog reports the picked
 * category back through onAnswerSelected. The callback objects built here (HomeActivityCallback,
 * WeatherCallback, ForecastCallback, ImageProcessCallback, SecondaryProcessCallback) receive the
 * activity itself, and the public view fields and methods below are what they can reach.
 */
class HomeActivity : BaseActivity2(),
    AnswerSelectionDialogFragment.AnswerSelectionListener {


    /**
     * Each view field is looked up once in onCreate with findViewById, and later uses force it
     * with !!. Code that touches these fields before onCreate has bound the layout throws.
     */
    private var historyNavContainer: LinearLayout? = null
    /**
     * Assigned in onCreate from ViewModelProvider, so it outlives configuration changes. Upload
     * paths, lifecycle methods and handleImageResponse reach its cameraImageDao and listeners.
     */
    private lateinit var viewModel: HomeViewModel
    var temperatureTodayText: TextView? = null
    /**
     * Holds five forecast day labels, filled in onCreate from day_1 to day_5. A slot stays null if
     * the layout lacks that id, which is why the element type is nullable.
     */
    lateinit var weatherDayTexts: Array<TextView?>
    var weatherDescText: TextView? = null
    private var takePhotoContainer: ConstraintLayout? = null
    private var homeContainer: ConstraintLayout? = null
    @JvmField
    var cropPickerContainer: ConstraintLayout? = null
    /**
     * Created lazily by onAnswerSelected and reused for every later answer, with only the message
     * refreshed. dismissProgressDialog hides it, and onDestroy dismisses it as well.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Built on the first showUploadProgress call and never set back to null, so later calls only
     * update it, and the repeating message toggler keeps finding it until onDestroy stops the
     * handler.
     */
    private var uploadDialog: Dialog? = null
    private var bottomNavContainer: LinearLayout? = null
    private var recentLabel: TextView? = null
    private var cropSelectorRecycler: RecyclerView? = null
    var recentRecycler: RecyclerView? = null
    private var recentAdapter: CropAdapter? = null
    /**
     * The overlay and the chip both invite the user to grant location. weatherDisablingGroup and
     * weatherInfoGroup are switched as a pair wherever this class changes them, one VISIBLE and
     * the other GONE.
     */
    private var weatherDisablingOverlay: View? = null
    private var weatherDisablingGroup: View? = null
    private var weatherInfoGroup: View? = null
    private var weatherPermissionChip: Chip? = null

    /**
     * Shared by the top and bottom CropsAdapter. A tap on a campaign channel is handed to
     * cointechSdkHandleCampaignType, with this activity passed for both of its first two
     * arguments.
     */
    private val cropClickHandler: CropChannelClickListener =
        object : CropChannelClickListener {
            override fun onCoinChannelClick(coinChannel: BaseCampaignChannel) {
                cointechSdkHandleCampaignType(this@HomeActivity, this@HomeActivity, coinChannel)
            }
        }

    /**
     * Both adapters are created in onCreate and attached through the data binding to campaignList
     * and campaignBottomList. They are lateinit, so they must not be touched before onCreate.
     */
    lateinit var topCropsAdapter: CropsAdapter
    lateinit var bottomCropsAdapter: CropsAdapter
    var campaignChannels: List<BaseCampaignChannel>? = null
    /**
     * onResume fetches current weather and the forecast only while this is false and the device is
     * online.
     */
    var locationFetched = false
    /**
     * Set by handleImageResponse from the reply's "Question 1" and "Question 2". onAnswerSelected
     * compares the answered question with primaryQuestion to decide whether the secondary question
     * follows a "none_of_these" answer.
     */
    private var primaryQuestion: QuestionModel? = null
    private var secondaryQuestion: QuestionModel? = null
    @JvmField
    var cropName: String = ""
    /**
     * -1 means no timestamp came with the picked photo. onActivityResult resets it for each result
     * and fills it only for gallery picks.
     */
    private var imageTimestamp: Long = -1

    /**
     * Index 0 is the camera and index 1 is fine location. The code reads the permissions by index
     * (permissions[0] for the take-photo check, permissions[1] for location), so their order
     * matters.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    private var clevertap: CleverTapAPI? = null
    private var analytics: FirebaseAnalytics? = null

    private var locationHelper: LocationTracker? = null
    /**
     * Becomes true the first time a location denial arrives without a rationale. After that, later
     * denials on this instance leave the weather groups untouched.
     */
    private var locationPermissionDenied = false
    lateinit var binding: ActivityMainV4Binding
    /**
     * Swaps the weather groups so the weather information shows, then parses the stored location
     * and hands it to CleverTap. For example, "18.52,73.85" gives latitude 18.52 and longitude
     * 73.85. A value without exactly two comma-separated parts is skipped, and a non-numeric part
     * is caught and logged. clevertap is forced, so this must run after onCreate assigns it;
     * onCreate's own call comes later than that assignment.
     */
    fun updateWeatherLocation() {
        weatherDisablingGroup!!.visibility = View.GONE
        weatherInfoGroup!!.visibility = View.VISIBLE
        val location = Location("")
        val curLocation = SessionPrefs.getUserLocation(this@HomeActivity)
        val coordinatesArray = curLocation.split(",").toTypedArray()
        if (coordinatesArray.size == 2) {
            try {
                location.latitude = coordinatesArray[0].toDouble()
                location.longitude = coordinatesArray[1].toDouble()
                clevertap!!.setLocation(location)
            } catch (exception: NumberFormatException) {
                // is there a better way to handle the exceptions here?
                exception.printStackTrace()
            }
        }
    }

    /**
     * Public accessor for the private viewModel, for code that holds the activity rather than the
     * model.
     */
    fun getViewModel(): HomeViewModel {
        return viewModel
    }

    /**
     * Logs a "ControlMeasure" analytics event for an image whose disease the user confirmed. The
     * event carries the disease, its control and curative measures and the probability the model
     * gave that disease.
     */
    fun logControlMeasures(ci: CameraImage) {
        Logger2.debug(
            "logFirebaseEvent_controlMeasures() called with: ci = [" + DetailActivity.toJson(
                ci
            ) + "]"
        )
        val bundle = Bundle()
        bundle.putString("Result", "success")
        bundle.putString("Disease", ci.confirmedDisease)
        var probability = 0
        // The probability is taken from whichever of the three predicted diseases equals the
        // confirmed one. For example, if the confirmed disease equals disease2, probability2 is
        // used. If none matches, 0 is logged.
        if (ci.confirmedDisease == ci.disease1) probability = ci.probability1 else if (ci.confirmedDisease == ci.disease2) probability =
            ci.probability2 else if (ci.confirmedDisease == ci.disease3) probability = ci.probability3
        bundle.putInt("Probability", probability)
        bundle.putString("ControlMeasure", ci.controlMeasures)
        bundle.putString("CurativeMeasure", ci.curative)
        AnalyticsUtils.logEvent(this, "ControlMeasure", bundle)
    }

    /**
     * Maps the two flags to one "UploadStatus" value, and success is checked first. (true, any)
     * gives "Successful", (false, true) gives "UserCancelled" and (false, false) gives "Failed".
     */
    fun logImageUploadResult(success: Boolean, aborted: Boolean) {
        val data = Bundle()
        data.putString(
            "UploadStatus",
            if (success) "Successful" else if (aborted) "UserCancelled" else "Failed"
        )
        MathUtils.recordEvent(this, "ImageUploadAttempted", data)
    }

    /**
     * Toggles the recents list, its label and the bottom nav together. The list uses GONE and
     * frees its space, while the label and nav use INVISIBLE and keep their place in the layout.
     */
    fun setWeatherViewsVisible(weatherViewsVisible: Boolean) {
        recentRecycler!!.visibility = if (weatherViewsVisible) View.VISIBLE else View.GONE
        recentLabel!!.visibility = if (weatherViewsVisible) View.VISIBLE else View.INVISIBLE
        bottomNavContainer!!.visibility = if (weatherViewsVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows an error message and records it. Known messages are mapped to an analytics tag, the
     * "Result" user property is set to "Fail" and a "Popup" event with the text is logged.
     */
    fun showErrorDialog(error: String) {
        // Matching is by the localized text, so the caller must pass the exact string from
        // getString of the same resource. For example, the img_error_imgthresh text yields
        // "FailedRequest". An unknown text, or the generic control-measures text, gives null.
        val errorTag =
            if (error == getString(com.krishe.nidaan.R.string.img_error_no_cm)) {
                "ControlMeasureNA"
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_generic_control_measures)) {
                null
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_bknd)) {
                "ErrorIdentification"
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_imgthresh)) {
                "FailedRequest"
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_object_detection)) {
                "ObjectDetected"
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_cannot_predict_disease)) {
                "ValidationNA"
            } else if (error == getString(com.krishe.nidaan.R.string.img_error_file_not_image)) {
                "InvalidFileUpload"
            } else null
        // A null tag skips the specific event. The user property and the Popup event below are
        // still recorded.
        if (errorTag != null) MathUtils.recordEvent(this, errorTag, null)
        AnalyticsUtils.setUserProperty(this, "Result", "Fail")
        // No dialog is built while the activity is finishing, because showing one on a finishing
        // window can fail. The analytics calls around it run either way.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this@HomeActivity)
            builder.setMessage(error)
                .setPositiveButton(getString(com.krishe.nidaan.R.string.ok)) { dialog: DialogInterface?, which: Int -> }
            builder.show()
        }
        val errorBundle = Bundle()
        errorBundle.putString("Message", error)
        AnalyticsUtils.logEvent(this, "Popup", errorBundle)
    }

    /**
     * Reloads the crop names and codes from SessionPrefs on every open, so changes made since the
     * last time appear. It then shows the picker and hides the action bar; onBackPressed reverses
     * both steps.
     */
    fun showCropPicker() {
        recentAdapter!!.cropNames = SessionPrefs.cropNames
        recentAdapter!!.cropCodes = SessionPrefs.cropCodes
        recentAdapter!!.notifyDataSetChanged()
        cropPickerContainer!!.visibility = View.VISIBLE
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
    }

    /**
     * Shows the upload dialog with a percentage from 0 to 100. The first call builds a
     * non-cancelable, full-width dialog and starts a message toggler, and later calls only update
     * the number and the bar.
     */
    fun showUploadProgress(progress: Int) {
        // Skipped while finishing, so a late progress tick cannot build or show a dialog on a
        // closing window.
        if (isFinishing) return
        val customUploadIndicator: Dialog? = uploadDialog
        // The dialog does not exist yet, so it is built once here with the layout's bar and count
        // text set to the starting progress.
        if (customUploadIndicator == null) {
            uploadDialog = Dialog(this@HomeActivity)
            uploadDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            uploadDialog!!.setCancelable(false)
            uploadDialog!!.setContentView(R.layout.custom_progress_bar)
            uploadDialog!!.setCanceledOnTouchOutside(false)
            val window = uploadDialog!!.window
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val progressBar = uploadDialog!!.findViewById<ProgressBar>(R.id.progress_horizontal)
            val progressText = uploadDialog!!.findViewById<TextView>(R.id.tv_progressCount)
            progressText.text = progress.toString()
            progressBar.progress = progress
            progressBar.max = 100
            // Every refreshDelayMs (1500 ms) the runnable swaps which of the dialog's two messages
            // is visible. If the first is showing, it hides the first and shows the second, and
            // otherwise the reverse.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (uploadDialog != null) {
                        val firstMessage = uploadDialog!!.findViewById<TextView>(R.id.tv_plantix)
                        val secondMessage =
                            uploadDialog!!.findViewById<TextView>(R.id.tv_subText)
                        if (firstMessage.visibility == View.VISIBLE) {
                            firstMessage.visibility = View.GONE
                            secondMessage.visibility = View.VISIBLE
                        }
                        else {
                            firstMessage.visibility = View.VISIBLE
                            secondMessage.visibility = View.GONE
                        }
                    }
                    // The runnable reposts itself whether or not the dialog is showing. It keeps
                    // running until onDestroy calls removeCallbacksAndMessages(null).
                    handler.postDelayed(this, refreshDelayMs.toLong())
                }
            }, refreshDelayMs.toLong())
        }
        else {
            // On later calls the dialog exists, so only the count text and the bar move. For
            // example, a call with 40 sets the text to "40" and the bar to 40 of 100.
            val progressText = uploadDialog!!.findViewById<TextView>(R.id.tv_progressCount)
            progressText.text = progress.toString()
            val progressBar = uploadDialog!!.findViewById<ProgressBar>(R.id.progress_horizontal)
            progressBar.progress = progress
        }
        // Called on every update, so a dialog dismissed by an earlier step reappears on the next
        // progress tick.
        uploadDialog!!.show()
    }

    /**
     * Handles the user's choice in the question dialog. "none_of_these" either moves on to the
     * secondary question or ends the attempt. Any other category is posted to the question's own
     * API with the image's identifiers, and a SecondaryProcessCallback handles the reply.
     */
    override fun onAnswerSelected(ci: CameraImage, question: QuestionModel, category: String) {
        if (category == "none_of_these") {
            val nextQuestion = secondaryQuestion
            // The secondary question follows only when the answered question is the primary one
            // and a secondary exists. For example, answering "none_of_these" to question 1 with a
            // question 2 present opens a second dialog for the same image. The same answer to
            // question 2, or to question 1 with no question 2, shows img_proc_no_match and marks
            // the row failed.
            if (question == primaryQuestion && nextQuestion != null) {
                val categoryDialog = AnswerSelectionDialogFragment()
                val arguments = Bundle()
                arguments.putSerializable("ci", ci)
                arguments.putSerializable("question", nextQuestion)
                categoryDialog.arguments = arguments
                categoryDialog.show(
                    supportFragmentManager,
                    AnswerSelectionDialogFragment::class.java.getSimpleName()
                )
            } else {
                val errorMsg = getString(com.krishe.nidaan.R.string.img_proc_no_match)
                showErrorDialog(errorMsg)
                viewModel.cameraImageDao.markFailed(ci)
            }
            return
        }

        // The endpoint comes from the question itself, so different questions can post to
        // different URLs.
        val fetchApi = question.getApi()
        // When offline, any progress dialog from an earlier answer is closed, an error is shown
        // and the row is marked failed before any request is built.
        if (!NetworkUtils2.isConnected(this@HomeActivity)) {
            dismissProgressDialog(true)
            val errorMsg = getString(com.krishe.nidaan.R.string.toast_no_internet)
            showErrorDialog(errorMsg)
            viewModel.cameraImageDao.markFailed(ci)
            return
        }

        val processingMsg = getString(com.krishe.nidaan.R.string.toast_processing)
        // The progress dialog is created once and reused. Only its message is refreshed, and it is
        // not shown while the activity is finishing.
        if (!isFinishing) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this@HomeActivity)
                progressDialog!!.setMessage(processingMsg)
                progressDialog!!.setCancelable(false)
                progressDialog!!.setCanceledOnTouchOutside(false)
            } else {
                progressDialog!!.setMessage(processingMsg)
            }
            progressDialog!!.show()
        }
        val processCallback = SecondaryProcessCallback(
            this@HomeActivity,
            ci,
            this,
            category
        )
        val crop = ci.crop
        val filename = ci.imageName
        val packet_id = ci.packetId
        // This JSON only feeds the log line below. The request itself carries the same values as
        // HTTP headers.
        val metadata = JSONObject()
        try {
            metadata.put("Version", "vr_cnt")
            metadata.put("SESSION_ID", SessionPrefs.getSessionId(this@HomeActivity))
            metadata.put("PACKET_ID", packet_id)
            metadata.put("User Id", SessionPrefs.getMagUserId(this@HomeActivity))
            metadata.put("token", SessionPrefs.getToken(this@HomeActivity))
            metadata.put("Network", NetworkUtils2.getNetworkType(applicationContext))
            val curLocation = SessionPrefs.getUserLocation(this@HomeActivity)
            val coordinatesArray = curLocation.split(",").toTypedArray()
            // The stored location must be "lat,lng". For example, "12.9,77.6" gives "12.9" and
            // "77.6". A value with no comma has no index 1, and reading it throws
            // ArrayIndexOutOfBoundsException.
            metadata.put("Latitude", coordinatesArray[0])
            val currentLocation = SessionPrefs.getUserLocation(this@HomeActivity)
            val currentLocationArray = currentLocation.split(",").toTypedArray()
            metadata.put("Longitude", currentLocationArray[1])
            val language = SessionPrefs.getLanguage(this@HomeActivity)
            metadata.put("Language", language)
            metadata.put("Crop", crop)
            metadata.put("Category", category)
            metadata.put("Image Name", filename)
        } catch (exception: JSONException) {
            exception.printStackTrace()
            // A JSONException while building the log data is reported to processCallback.onError.
            processCallback.onError(exception)
        }
        // the session token is left out of the log
        Logger2.info("SECONDARY REQUEST: %s", JSONObject(metadata.toString()).apply { remove("token") }.toString())
        // A POST to the question's API whose fields all travel as headers, including the session
        // token and the packet id from the first reply.
        val builder = Rx2AndroidNetworking.post(fetchApi)
        builder.addHeaders("Version", "vr_cnt")
        builder.addHeaders("SESSION_ID", SessionPrefs.getSessionId(this@HomeActivity))
        builder.addHeaders("PACKET_ID", packet_id)
        builder.addHeaders("token", SessionPrefs.getToken(this@HomeActivity))
        builder.addHeaders("Network", NetworkUtils2.getNetworkType(applicationContext))
        val currentLocation = SessionPrefs.getUserLocation(this@HomeActivity)
        val currentLocationArray = currentLocation.split(",").toTypedArray()
        builder.addHeaders("Latitude", currentLocationArray[0])
        val currLocation = SessionPrefs.getUserLocation(this@HomeActivity)
        val curLocationArray = currLocation.split(",").toTypedArray()
        builder.addHeaders("Longitude", curLocationArray[1])
        builder.addHeaders("Language", SessionPrefs.getLanguage(this@HomeActivity))
        builder.addHeaders("Crop", crop)
        builder.addHeaders("Category", category)
        builder.addHeaders("Image Name", filename)
        val userId = SessionPrefs.getMagUserId(this@HomeActivity)
        // The "User Id" header is sent only for a non-empty id.
        if (userId != "") {
            builder.addHeaders("User Id", userId)
        }
        // The network call runs on the io scheduler, and the reply is delivered on the main
        // thread, so SecondaryResponseCallback can touch dialogs and views.
        builder.build()
            .getJSONObjectObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SecondaryResponseCallback(processCallback))
    }

    /**
     * Only the camera capture and location settings request codes are handled. For a capture, the
     * file is shrunk, written as a JPEG, tagged with EXIF location and time, stored as a
     * CameraImage row and uploaded. The flow flag decides the endpoint. Each outcome ends with one
     * logImageUploadResult call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CAMERA_CAPTURE -> {
                if (resultCode == RESULT_OK) {
                    // With RESULT_OK the returned Intent must be present, because a null data
                    // makes this null and the !! below throws. "IS_PHOTO_TAKEN" false falls
                    // through to the "not captured" toast after this block.
                    val isImageCaptured = data?.getBooleanExtra("IS_PHOTO_TAKEN", false)
                    if (isImageCaptured!!) {
                        val imagePath = data!!.getStringExtra("FILE_RESULT_PATH")!!
                        val imageFile = File(imagePath)
                        val photoSource = data.getStringExtra("PHOTO_SOURCE")
                        // Only gallery picks carry their own timestamp. The field is reset to -1
                        // first, so a value does not carry over into later results.
                        imageTimestamp = -1L
                        if (photoSource != null && photoSource == "gallery") {
                            imageTimestamp = data.getLongExtra("image_timestamp", -1L)
                        }
                        // When the returned path no longer exists, control goes to the "not
                        // captured" toast logged as a plain failure (aborted = false).
                        if (imageFile.exists()) {
                            // The compressed copy gets a "com-" prefix in place of "img-", so it
                            // never overwrites the original. For example, "img-123.jpg" becomes
                            // "com-123.jpg", and resolvePicturePath turns that name into the
                            // target path.
                            val fileNameFormatted =
                                resolvePicturePath(imageFile.name.replace("img-", "com-"), this)
                            val imagePath2 = imageFile.absolutePath
                            val options = BitmapFactory.Options()
                            // The first decode reads only the width and height into options and
                            // allocates no pixels.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(imagePath2, options)
                            val DESIRED_SIZE = 2048

                            // Determine how much to scale down the image
                            var scaleFactor = 1
                            // The sample size is the power of two that brings the longer side to
                            // 2048 or below. For example, 4000×3000 gives ln(2048/4000)/ln(0.5) ≈
                            // 0.97, ceil 1, factor 2, so 2000×1500. A 5000-pixel side gives ≈
                            // 1.29, ceil 2, factor 4, so 1250. Images with both sides at most 2048
                            // keep factor 1.
                            if (options.outHeight > DESIRED_SIZE || options.outWidth > DESIRED_SIZE) {
                                scaleFactor = 2.0.pow(
                                    ceil(
                                        ln(DESIRED_SIZE.toDouble() / max(options.outHeight, options.outWidth)) / ln(0.5)
                                    ).toInt()
                                ).toInt()
                            }

                            // Decode the image file with the computed sample size
                            val scaledOptions = BitmapFactory.Options()
                            // inSampleSize makes the decoder skip pixels, so the full-size image
                            // is never held in memory.
                            scaledOptions.inSampleSize = scaleFactor

                            // decodeFile returns null for a file it cannot decode, and the !! on
                            // the next line then throws. The file must therefore be a readable
                            // image.
                            val bBitmap = BitmapFactory.decodeFile(imagePath2, scaledOptions)
                            Logger2.debug("Width :" + bBitmap!!.width + " Height :" + bBitmap.height)

                            val file = File(fileNameFormatted)
                            try {
                                // The bitmap is written as a JPEG at quality 100 into the com-
                                // file. If any step fails, the partial file is deleted, so the
                                // exists() check below routes to the "compression failed" toast.
                                val fOut = FileOutputStream(file)

                                try {
                                    bBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                                    fOut.flush()
                                } finally {
                                    fOut.close()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                file.delete()
                            }
                            // The compressed file must exist before anything is stored or sent.
                            val resizedImage = File(fileNameFormatted)
                            if (resizedImage.exists()) {
                                clevertap!!.pushEvent("home-submit-image")
                                analytics!!.logEvent("home-submit-image", null)
                                AnalyticsUtils.logEvent(this, "ImageUpload", null)
                                getString(com.krishe.nidaan.R.string.toast_uploading)
                                showUploadProgress(0)

                                // The stored location is parsed as two numbers for the EXIF GPS
                                // tags, so it must hold "lat,lng" with numeric parts.
                                val currLocation = SessionPrefs.getUserLocation(this@HomeActivity)
                                val curLocationArray = currLocation.split(",").toTypedArray()
                                val parsedLatitude = curLocationArray[0].toDouble()
                                val parsedLongitude = curLocationArray[1].toDouble()
                                val ci = CameraImage()
                                // Write the current location and the image time into the EXIF metadata
                                if (imageTimestamp != -1L) {
                                    try {
                                        val exif = ExifInterface(resizedImage.canonicalPath)
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LATITUDE,
                                            CoordinateFormatter.toExifCoordinate(parsedLatitude)
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LATITUDE_REF,
                                            if (parsedLatitude < 0) "S" else "N"
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LONGITUDE,
                                            CoordinateFormatter.toExifCoordinate(parsedLongitude)
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LONGITUDE_REF,
                                            if (parsedLongitude < 0) "W" else "E"
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_DATETIME,
                                            AnalyticsUtils.formatDate(
                                                imageTimestamp,
                                                "yyyy:MM:dd HH:mm:ss",
                                                true
                                            )
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_DATESTAMP,
                                            AnalyticsUtils.formatDate(
                                                imageTimestamp,
                                                "yyyy:MM:dd",
                                                true
                                            )
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_TIMESTAMP,
                                            AnalyticsUtils.formatDate(imageTimestamp, "HH:mm:ss", true)
                                        )
                                        // saveAttributes rewrites the file in place. An
                                        // IOException is only logged, and the upload goes on
                                        // without the tags.
                                        exif.saveAttributes()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    // imageTime takes the timestamp that came with the gallery
                                    // pick.
                                    ci.imageTime = imageTimestamp
                                    Logger2.debug("imageTimestamp %s", imageTimestamp)
                                } else {
                                    // Image原始日期
                                    val originImgdate: Long = resizedImage.lastModified()
                                    try {
                                        val exif = ExifInterface(resizedImage.canonicalPath)
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LATITUDE,
                                            CoordinateFormatter.toExifCoordinate(parsedLatitude)
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LATITUDE_REF,
                                            if (parsedLatitude < 0) "S" else "N"
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LONGITUDE,
                                            CoordinateFormatter.toExifCoordinate(parsedLongitude)
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_LONGITUDE_REF,
                                            if (parsedLongitude < 0) "W" else "E"
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_DATETIME,
                                            AnalyticsUtils.formatDate(
                                                originImgdate,
                                                "yyyy:MM:dd HH:mm:ss",
                                                true
                                            )
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_DATESTAMP,
                                            AnalyticsUtils.formatDate(
                                                originImgdate,
                                                "yyyy:MM:dd",
                                                true
                                            )
                                        )
                                        exif.setAttribute(
                                            ExifInterface.TAG_GPS_TIMESTAMP,
                                            AnalyticsUtils.formatDate(originImgdate, "HH:mm:ss", true)
                                        )
                                        // An IOException here is only logged as well, and the
                                        // image is still stored and sent.
                                        exif.saveAttributes()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }

                                    // 取修改后的日期信息
                                    ci.imageTime = resizedImage.lastModified()
                                }
                                ci.crop = cropName
                                ci.name = resizedImage.getName()
                                // The compressed file's name (com-<time>.jpg) is the row's key.
                                ci.id = ci.name
                                ci.path = resizedImage.getAbsolutePath()
                                // A gallery pick that came without a timestamp is labeled
                                // "gallery_no_ts", so the server can tell its time came from the
                                // file. Other sources pass through unchanged.
                                ci.source =
                                    if (photoSource == "gallery" && imageTimestamp == -1L) "gallery_no_ts" else photoSource
                                // The row is inserted with uploaded 0 and uploadTime 0, then
                                // updated to uploaded 2 with the current time before any request
                                // is sent. Even an offline attempt is therefore stored first and
                                // then marked failed.
                                ci.uploaded = 0
                                ci.createTime = System.currentTimeMillis()
                                ci.uploadTime = 0
                                viewModel.cameraImageDao.insert(ci)
                                ci.uploaded = 2
                                ci.uploadTime = System.currentTimeMillis()
                                viewModel.cameraImageDao.update(ci)
                                // A boolean in the USER_DETAILS preferences picks the endpoint:
                                // the hybrid endpoint when it is true, the partner endpoint
                                // otherwise. Both branches send the same image and fields.
                                val isPlantixEnabled =
                                    getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
                                        .getBoolean("key_plantix_flow_enabled", false)
                                if (isPlantixEnabled) {
                                    // When offline, the upload dialog is closed, the no-internet
                                    // error is shown and the stored row is marked failed. No
                                    // request is made.
                                    if (!NetworkUtils2.isConnected(this@HomeActivity)) {
                                        dismissUploadDialog(true)
                                        val errorMsg =
                                            getString(com.krishe.nidaan.R.string.toast_no_internet)
                                        showErrorDialog(errorMsg)
                                        viewModel.cameraImageDao.markFailed(ci)
                                    } else {
                                        getString(com.krishe.nidaan.R.string.toast_uploading)
                                        showUploadProgress(0)
                                        val processCallback =
                                            ImageProcessCallback(this, ci, this)
                                        // As in onAnswerSelected, this JSON only feeds the log
                                        // line. The multipart parameters below carry the data.
                                        val metadata = JSONObject()
                                        try {
                                            metadata.put("Version", "vr_cnt")
                                            metadata.put(
                                                "User Id",
                                                SessionPrefs.getMagUserId(this@HomeActivity)
                                            )
                                            metadata.put("token", SessionPrefs.getToken(this@HomeActivity))
                                            metadata.put(
                                                "Network",
                                                NetworkUtils2.getNetworkType(applicationContext)
                                            )
                                            // This branch splits with a regex and drops trailing
                                            // empty parts. For "18.5,73.8" it gives the same parts
                                            // as the other branch, but for "18.5," it leaves one
                                            // part, so index 1 throws where a plain split would
                                            // give an empty longitude.
                                            metadata.put(
                                                "Latitude",
                                                SessionPrefs.getUserLocation(this@HomeActivity).split(
                                                    ",".toRegex()
                                                )
                                                    .dropLastWhile { it.isEmpty() }
                                                    .toTypedArray()[0]
                                            )
                                            metadata.put(
                                                "Longitude",
                                                SessionPrefs.getUserLocation(this@HomeActivity).split(
                                                    ",".toRegex()
                                                )
                                                    .dropLastWhile { it.isEmpty() }
                                                    .toTypedArray()[1]
                                            )

                                            metadata.put(
                                                "Language",
                                                SessionPrefs.getLanguage(this@HomeActivity)
                                            )
                                            metadata.put(
                                                "Image Timestamp",
                                                AnalyticsUtils.formatDate(
                                                    ci.imageTime,
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    true
                                                )
                                            )
                                            metadata.put("Crop", ci.crop)
                                            metadata.put("filename", ci.name)
                                            metadata.put("source", ci.source)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            processCallback.onError(e)
                                        }
                                        // the session token is left out of the log
                                        Logger2.info(
                                            "PROCESS IMAGE PLANTIX: %s",
                                            JSONObject(metadata.toString()).apply { remove("token") }.toString()
                                        )
                                        // The multipart upload sends the compressed file under the
                                        // part name "MAGIR", plus the session, location, language,
                                        // image time, crop, file name, source and app instance
                                        // fields.
                                        val imageProcessRequester =
                                            Rx2AndroidNetworking.upload(KrishiApi.buildUrl("/plantix/hybrid/"))
                                        imageProcessRequester.addMultipartFile("MAGIR", File(ci.path))
                                        imageProcessRequester.addMultipartParameter("Version", "vr_cnt")
                                        imageProcessRequester.addMultipartParameter(
                                            "SESSION_ID",
                                            SessionPrefs.getSessionId(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "token",
                                            SessionPrefs.getToken(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Network",
                                            NetworkUtils2.getNetworkType(applicationContext)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Latitude",
                                            SessionPrefs.getUserLocation(this@HomeActivity).split(",".toRegex())
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()[0]
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Longitude",
                                            SessionPrefs.getUserLocation(this@HomeActivity).split(",".toRegex())
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()[1]
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Language",
                                            SessionPrefs.getLanguage(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Image Timestamp",
                                            AnalyticsUtils.formatDate(
                                                ci.imageTime,
                                                "yyyy-MM-dd HH:mm:ss",
                                                true
                                            )
                                        )
                                        imageProcessRequester.addMultipartParameter("Crop", ci.crop)
                                        imageProcessRequester.addMultipartParameter("filename", ci.name)
                                        imageProcessRequester.addMultipartParameter("source", ci.source)
                                        imageProcessRequester.addMultipartParameter("App Version", "2.6")
                                        val AppInstanceId: String =
                                            SessionPrefs.getAppInstanceId(this@HomeActivity)
                                        imageProcessRequester.addMultipartParameter("AppInstanceId", AppInstanceId)
                                        val userId = SessionPrefs.getMagUserId(this@HomeActivity)
                                        // In this flow an empty user id is sent as "unregistered".
                                        // The partner flow below leaves the field out instead.
                                        if (userId != "") {
                                            imageProcessRequester.addMultipartParameter("User Id", userId)
                                        }
                                        else {
                                            imageProcessRequester.addMultipartParameter("User Id", "unregistered")
                                        }
                                        val builder = imageProcessRequester.build()
                                        // Progress is computed in Long before narrowing. For
                                        // example, 512000 of 2048000 bytes gives 25. Ticks with a
                                        // totalBytes of 0 or less are skipped, which avoids a
                                        // division by zero.
                                        builder.setUploadProgressListener { bytesUploaded, totalBytes ->
                                            if (totalBytes > 0) {
                                                showUploadProgress((bytesUploaded * 100 / totalBytes).toInt())
                                            }
                                        }
                                        builder
                                            .getJSONObjectObservable()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(ObjectPassCallback(processCallback))
                                    }
                                }
                                else {
                                    // Reset primary and secondary questions for a new submission
                                    primaryQuestion = null
                                    secondaryQuestion = null
                                    // The partner flow goes through the same offline check as the
                                    // hybrid flow: close the dialog, show the error and mark the
                                    // row failed.
                                    if (!NetworkUtils2.isConnected(this@HomeActivity)) {
                                        dismissUploadDialog(true)
                                        val errorMsg =
                                            getString(com.krishe.nidaan.R.string.toast_no_internet)
                                        showErrorDialog(errorMsg)
                                        viewModel.cameraImageDao.markFailed(ci)
                                    } else {
                                        getString(com.krishe.nidaan.R.string.toast_uploading)
                                        showUploadProgress(0)
                                        val processCallback =
                                            ImageProcessCallback(
                                                this@HomeActivity,
                                                ci,
                                                this
                                            )
                                        val metadata = JSONObject()
                                        try {
                                            metadata.put("Version", "vr_cnt")
                                            metadata.put(
                                                "User Id",
                                                SessionPrefs.getMagUserId(this@HomeActivity)
                                            )
                                            metadata.put(
                                                "token",
                                                SessionPrefs.getToken(this@HomeActivity)
                                            )
                                            metadata.put(
                                                "Network",
                                                NetworkUtils2.getNetworkType(applicationContext)
                                            )
                                            metadata.put(
                                                "Latitude",
                                                SessionPrefs.getUserLocation(this@HomeActivity).split(",")
                                                    .toTypedArray()[0]
                                            )
                                            metadata.put(
                                                "Longitude",
                                                SessionPrefs.getUserLocation(this@HomeActivity).split(",")
                                                    .toTypedArray()[1]
                                            )
                                            metadata.put(
                                                "Language",
                                                SessionPrefs.getLanguage(this@HomeActivity)
                                            )
                                            metadata.put(
                                                "Image Timestamp",
                                                AnalyticsUtils.formatDate(
                                                    ci.imageTime,
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    true
                                                )
                                            )
                                            metadata.put("Crop", ci.crop)
                                            metadata.put("filename", ci.name)
                                            metadata.put("source", ci.source)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            processCallback.onError(e)
                                        }
                                        // the session token is left out of the log
                                        Logger2.info(
                                            "PROCESS IMAGE: %s",
                                            JSONObject(metadata.toString()).apply { remove("token") }.toString()
                                        )
                                        val imageProcessRequester =
                                            Rx2AndroidNetworking.upload(KrishiApi.buildUrl("/partner/uat/"))
                                        // This multipart upload matches the hybrid one, except
                                        // that it posts to the partner endpoint and never sends
                                        // "unregistered".
                                        imageProcessRequester.addMultipartFile("MAGIR", File(ci.path))
                                        imageProcessRequester.addMultipartParameter("Version", "vr_cnt")
                                        imageProcessRequester.addMultipartParameter(
                                            "SESSION_ID",
                                            SessionPrefs.getSessionId(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "token",
                                            SessionPrefs.getToken(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Network",
                                            NetworkUtils2.getNetworkType(applicationContext)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Latitude",
                                            SessionPrefs.getUserLocation(this@HomeActivity).split(",")
                                                .toTypedArray()[0]
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Longitude",
                                            SessionPrefs.getUserLocation(this@HomeActivity).split(",")
                                                .toTypedArray()[1]
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Language",
                                            SessionPrefs.getLanguage(this@HomeActivity)
                                        )
                                        imageProcessRequester.addMultipartParameter(
                                            "Image Timestamp",
                                            AnalyticsUtils.formatDate(
                                                ci.imageTime,
                                                "yyyy-MM-dd HH:mm:ss",
                                                true
                                            )
                                        )
                                        imageProcessRequester.addMultipartParameter("Crop", ci.crop)
                                        imageProcessRequester.addMultipartParameter("filename", ci.name)
                                        imageProcessRequester.addMultipartParameter("source", ci.source)
                                        val AppInstanceId: String =
                                            SessionPrefs.getAppInstanceId(this@HomeActivity)
                                        imageProcessRequester.addMultipartParameter("AppInstanceId", AppInstanceId)
                                        imageProcessRequester.addMultipartParameter("App Version", "2.6")
                                        // An empty user id leaves the "User Id" part out entirely.
                                        val userId = SessionPrefs.getMagUserId(this@HomeActivity)
                                        if (userId != "") {
                                            imageProcessRequester.addMultipartParameter("User Id", userId)
                                        }
                                        val builder = imageProcessRequester.build()
                                        // The same Long-based percentage as above, which skips
                                        // ticks with no known total.
                                        builder.setUploadProgressListener { bytesUploaded, totalBytes ->
                                            if (totalBytes > 0) {
                                                showUploadProgress((bytesUploaded * 100 / totalBytes).toInt())
                                            }
                                        }
                                        builder
                                            .getJSONObjectObservable()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(ObjectRelayCallback(processCallback))
                                    }
                                }
                                // The original capture is deleted only after a request was
                                // dispatched, or the row was marked failed offline. The compressed
                                // com- file stays, because ci.path points to it.
                                imageFile.delete()
                                // "Successful" is logged when the attempt is dispatched, before
                                // any server reply, and also for the offline branches above.
                                logImageUploadResult(true, false)
                                return
                            }
                            // Reached when the compressed file could not be written.
                            val errorMsg = getString(com.krishe.nidaan.R.string.toast_photo_comp_failed)
                            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                            logImageUploadResult(false, false)
                            return
                        }
                        val notCapturedMsg = getString(R.string.toast_photo_not_captured)
                        Toast.makeText(this, notCapturedMsg, Toast.LENGTH_SHORT).show()
                        logImageUploadResult(false, false)
                        return
                    }
                }
                // Reached when the capture did not return RESULT_OK or reported no photo taken. It
                // is logged as cancelled by the user.
                val notCapturedMsg = getString(R.string.toast_photo_not_captured)
                Toast.makeText(this, notCapturedMsg, Toast.LENGTH_SHORT).show()
                logImageUploadResult(false, true)
            }

            // The answer from the location settings resolution started in onCreate is only logged.
            REQUEST_CODE_LOCATION_SETTINGS -> {
                Logger2.info("resultCode: $resultCode; data: ${data?.extras ?: "null"}")
            }
        }
    }

    /**
     * While the crop picker is open, Back closes it and restores the action bar instead of leaving
     * the screen.
     */
    override fun onBackPressed() {
        if (cropPickerContainer!!.visibility == View.VISIBLE) {
            cropPickerContainer!!.visibility = View.GONE
            if (supportActionBar != null) {
                supportActionBar!!.show()
            }
            return
        }
        super.onBackPressed()
    }

    /**
     * Sets up the screen in a set order. The layout is bound before any findViewById, the view
     * model exists before its LiveData is observed, and clevertap is assigned before
     * requestLocationPermission(false), whose granted path forces clevertap. The method also
     * starts the location settings check, registers the user with analytics SDKs, reopens a
     * pending result screen and records first-visit flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both inflates the layout and returns the binding used for the two
        // campaign lists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v4)
        setupCustomActionBar()
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        takePhotoContainer = findViewById(R.id.cl_container_take_photo)
        cropSelectorRecycler = findViewById(R.id.rv_crop_selector)
        recentRecycler = findViewById(R.id.rv_recent)
        recentLabel = findViewById(R.id.tv_recent)
        historyNavContainer = findViewById(R.id.container_history_nav)
        homeContainer = findViewById(R.id.cl_home)
        cropPickerContainer = findViewById(R.id.cl_crop_picker)
        bottomNavContainer = findViewById(R.id.bottom_nav_ll)
        weatherDisablingOverlay = findViewById(R.id.weather_disabling_overlay2)
        weatherDisablingGroup = findViewById(R.id.group_weather_disabling_overlay2)
        weatherInfoGroup = findViewById(R.id.group_weather_information)
        weatherPermissionChip = findViewById(R.id.chip_weather_permission)
        temperatureTodayText = findViewById(R.id.tv_temperature_today)
        weatherDescText = findViewById(R.id.tv_weather_desc)
        val weatherTodayText =
            findViewById<TextView>(R.id.tv_weather_today)

        weatherDayTexts = arrayOfNulls(5)
        weatherDayTexts[0] = findViewById(R.id.day_1)
        weatherDayTexts[1] = findViewById(R.id.day_2)
        weatherDayTexts[2] = findViewById(R.id.day_3)
        weatherDayTexts[3] = findViewById(R.id.day_4)
        weatherDayTexts[4] = findViewById(R.id.day_5)
        topCropsAdapter = CropsAdapter(this, cropClickHandler)
        bottomCropsAdapter = CropsAdapter(this, cropClickHandler)
        binding.campaignList.adapter = topCropsAdapter
        binding.campaignBottomList.adapter = bottomCropsAdapter
        // A tap checks only the camera permission. If it is granted, the crop picker opens.
        // Otherwise both camera and location are requested under REQUEST_CODE_CAMERA_PERMISSION,
        // whose result opens the picker.
        takePhotoContainer!!.setOnClickListener { v: View? ->
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                showCropPicker()
            } else {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CAMERA_PERMISSION)
            }
        }
        historyNavContainer!!.setOnClickListener { v: View? ->
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        // A crop row's click (CropSelectListener) stores the crop, closes the picker and opens
        // the camera.
        recentAdapter = CropAdapter(this, HomeActivityCallback(this, 1))

        // Set the cropSelectorRecycler span size (number of crops to show per row based on cropSelectorRecycler item width)
        val cropSelectorRecyclerItemWidth = 150f
        val displayMetrics = resources.displayMetrics
        val screenWidthInDp = (displayMetrics.widthPixels / displayMetrics.density)
        // The column count is the screen width in dp divided by 150, rounded to the nearest whole
        // number. For example, 411 dp gives 2.74 + 0.5 = 3.24, so 3 columns, and 360 dp gives 2.9,
        // so 2 columns.
        val screenWidthInDpInt = (screenWidthInDp / cropSelectorRecyclerItemWidth + 0.5).toInt() // rounded to the nearest integer
        val layoutManager = GridLayoutManager(this, screenWidthInDpInt)
        cropSelectorRecycler!!.layoutManager = layoutManager
        cropSelectorRecycler!!.adapter = recentAdapter

        // Weather services disabled group views
        val onClickWeatherLocationEnable =
            View.OnClickListener { v: View? ->
                requestLocationPermission(true)
            }
        weatherPermissionChip!!.setOnClickListener(onClickWeatherLocationEnable)
        weatherDisablingOverlay!!.setOnClickListener(onClickWeatherLocationEnable)

        // Set recent images limit to 3
        val data =
            viewModel.cameraImageDao.observeRecords(3)
        // Recents and the bottom nav are shown only when at least one of the last three images
        // exists (HomeActivityCallback kind 2 lists them).
        data.observe(this@HomeActivity, HomeActivityCallback(this, 2))
        // Each list goes to its HomeActivityCallback kind: in-app/FAB dialogs (8), community
        // banner (3), top (5) and bottom (6) campaign lists, scrolling banners (4), video tiles (7).
        viewModel.campaigns.observe(this@HomeActivity, HomeActivityCallback(this, 8))
        viewModel.communityBanner.observe(this@HomeActivity, HomeActivityCallback(this, 3))
        viewModel.channels.observe(this@HomeActivity, HomeActivityCallback(this, 5))
        viewModel.banners.observe(this@HomeActivity, HomeActivityCallback(this, 6))
        viewModel.scrollingChannels.observe(this@HomeActivity, HomeActivityCallback(this, 4))
        viewModel.homeChannels.observe(this@HomeActivity, HomeActivityCallback(this, 7))
        // Recents and the bottom nav start hidden until the recent-images observer reports rows.
        setWeatherViewsVisible(false)
        // Runs only above API S_V2, where notifications need the POST_NOTIFICATIONS runtime
        // permission. registerForActivityResult must be called before the activity is started, and
        // onCreate meets that. A denial only shows a toast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                val requestPermissionLauncher =
                    registerForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted: Boolean ->
                        if (!isGranted) {
                            Toast.makeText(this, "Notification Access permission is needed for two way notifications", Toast.LENGTH_SHORT).show()
                        }
                    }
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
        // The LocationTracker made here supplies the request and callback that onResume registers
        // and onPause removes. Both force locationHelper, so they depend on this line.
        locationHelper = LocationTracker(this)
        val locationRequest =
            locationHelper!!.locationRequest
        val builderLocation =
            LocationSettingsRequest.Builder()
        builderLocation.addLocationRequest(locationRequest!!)
        val clientLocation =
            LocationServices.getSettingsClient(this)
        // Success needs no action. A ResolvableApiException opens the system dialog to change
        // location settings, and its answer returns to onActivityResult under
        // REQUEST_CODE_LOCATION_SETTINGS. Other failures are ignored.
        clientLocation.checkLocationSettings(builderLocation.build())
            .addOnSuccessListener { }
            .addOnFailureListener { e: Exception ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(this, REQUEST_CODE_LOCATION_SETTINGS)
                    } catch (sendException: IntentSender.SendIntentException) {
                        sendException.printStackTrace()
                    }
                }
            }

        // register the current user with crash reporting, Cointech and CleverTap
        FirebaseCrashlytics.getInstance().setUserId(SessionPrefs.getMagUserId(this))
        val currentUser = SessionPrefs.getMagUserId(this)
        CointechSdk.setUserID(currentUser)
        clevertap = CleverTapAPI.getDefaultInstance(
            applicationContext
        )
        val userProperties =
            HashMap<String, Any?>()
        val mobileNumber =
            SessionPrefs.getPhone(this)
        // The identity is the phone and the user id joined with no separator. For example, "P" and
        // "U" give "PU". Only when both are empty does the device's ANDROID_ID stand in.
        var identity = mobileNumber + SessionPrefs.getMagUserId(this)
        if (identity.isEmpty()) identity = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val userLanguage =
            SessionPrefs.getLanguage(this)
        val userName = SessionPrefs.getUserName(this)
        userProperties["Name"] = userName // field names are case sensitive
        userProperties["Phone"] = mobileNumber
        userProperties["Identity"] = identity
        userProperties["Language"] = userLanguage
        // onUserLogin hands CleverTap the name, phone, identity and language collected above.
        clevertap!!.onUserLogin(userProperties)

        analytics = FirebaseAnalytics.getInstance(this@HomeActivity)

        // When logged in and the USER_DETAILS flag is set, the latest image row is reopened in
        // DiseaseActivityV4 with "fetchdi" true. The flag is only read here, not cleared.
        if (SessionPrefs.isLoggedIn(this)) {
            val activityPrefs =
                getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
            val activity_state = activityPrefs.getBoolean("key_show_disease_activity", false)
            if (activity_state) {
                val ci =
                    viewModel.cameraImageDao.latest
                val intent =
                    Intent(this@HomeActivity, DiseaseActivityV4::class.java)
                intent.putExtra("ci", ci)
                intent.putExtra("fetchdi", true)
                startActivity(intent)
            }
        }
        // This check is separate from the one above, so both screens open if both flags are set.
        // For the detail screen the latest row's control measures are logged first.
        if (SessionPrefs.isLoggedIn(this)) {
            val activityPrefs =
                getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", 0)
            val detail_activity_state = activityPrefs.getBoolean("key_show_detail_activity", false)
            if (detail_activity_state) {
                val ci =
                    viewModel.cameraImageDao.latest
                logControlMeasures(ci)
                val intent =
                    Intent(this@HomeActivity, DetailActivity::class.java)
                intent.putExtra(
                    "com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY",
                    "Home"
                )
                intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA", ci)
                startActivity(intent)
            }
        }

        // analytics events
        val data2 = Bundle()
        // The first visit ever logs UserType "New" and records that the event fired, and every
        // later visit logs "Repeat". The flag lives in the GLOBAL preferences, so it survives
        // across sessions.
        val prefs =
            getSharedPreferences("com.caltalio.krishidoctor.GLOBAL", 0)
        val firedHome = prefs.getBoolean("key_home_event_fired", false)
        if (firedHome) {
            data2.putString("UserType", "Repeat")
        } else {
            data2.putString("UserType", "New")
            val editor = getSharedPreferences(
                "com.caltalio.krishidoctor.GLOBAL",
                0
            ).edit()
            editor.putBoolean("key_home_event_fired", true)
            editor.apply()
        }
        AnalyticsUtils.logEvent(this, "Home", data2)
        // Passing false never prompts. With location granted, the weather views show; otherwise
        // nothing changes until the chip or the overlay is tapped.
        requestLocationPermission(false)

        val prefsFirstLaunch =
            getSharedPreferences("com.caltalio.krishidoctor.GLOBAL", 0)
        // The first-launch flag is cleared here after the first onCreate. This class never reads
        // it for anything else.
        val firstLaunch = prefsFirstLaunch.getBoolean("key_first_launch", true)
        if (firstLaunch) {
            val editor = getSharedPreferences(
                "com.caltalio.krishidoctor.GLOBAL",
                0
            ).edit()
            editor.putBoolean("key_first_launch", false)
            editor.apply()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the command bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Both dismiss calls pass false, so the dialogs close even though the activity is being
     * destroyed. Clearing the handler stops the upload dialog's message toggler from reposting.
     */
    override fun onDestroy() {
        dismissProgressDialog(false)
        dismissUploadDialog(false)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // The first onResume hands the listeners to the database, which keeps feeding the rows;
        // clearing them on pause and destroy keeps a later resume from attaching them twice.
        viewModel.channelListener = null
        viewModel.campaignListener = null
    }

    /**
     * Records a "MoreOptions" event each time the overflow menu opens.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        MathUtils.recordEvent(this, "MoreOptions", null)
        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val id = item.itemId
        // Logout needs a connection, so offline it only shows a snackbar. The "LogoutRequest"
        // event is logged either way, and the confirm button hands off to LogoutClickListener.
        if (id == R.id.action_logout) {
            if (!NetworkUtils2.isConnected(
                    this@HomeActivity
                )
            ) {
                Snackbar.make(
                    homeContainer!!,
                    homeContainer!!.resources.getText(com.krishe.nidaan.R.string.warning_internet_required),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
            else {
                val builder = AlertDialog.Builder(this@HomeActivity)
                builder.setTitle(getString(com.krishe.nidaan.R.string.warning))
                builder.setMessage(getString(com.krishe.nidaan.R.string.confirm_logout))
                    .setPositiveButton(
                        getString(com.krishe.nidaan.R.string.logout),
                        LogoutClickListener(this)
                    )
                    .setNegativeButton(getString(com.krishe.nidaan.R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
                builder.show()
            }
            AnalyticsUtils.logEvent(this, "LogoutRequest", null)
            return true
        }
        else if (id == R.id.action_login) {
            val intent = Intent(this@HomeActivity, LoginActivity::class.java)
            startActivity(intent)
            return true
        }

        else if (id == R.id.action_language) {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            AnalyticsUtils.logEvent(this, "ChangeLanguage", null)
            return true
        }
        else if (id == R.id.action_contact_us) {
            val intent = Intent(this@HomeActivity, ContactUsActivity::class.java)
            startActivity(intent)
            MathUtils.recordEvent(this, "ContactUs", null)
            return true
        }
        else if (id == R.id.action_rate_us) {
            val rateUsDialog: DialogFragment = RateUsDialogFragment()
            rateUsDialog.show(supportFragmentManager, rateUsDialog.javaClass.simpleName)
            MathUtils.recordEvent(this, "RateUsOnPlayStore", null)
            return true
        }

        else if (id == R.id.action_demo_video) {
            // Opens the demo video dialog with fixed arguments. This item, the demo notification
            // and the referral item have no return of their own, so they fall through to the super
            // call at the end.
            val demoVideoDialog: DialogFragment =
                VideoDialogFragment.newInstance(
                    "KsY9d71ewwM",
                    0,
                    "Buy a Simha Kit today!"
                )
            demoVideoDialog.show(supportFragmentManager, demoVideoDialog.javaClass.simpleName)

        }

        else if (id == R.id.action_demo_notification) {
            // Posts a sample high-priority notification on the default channel. It has sound,
            // public visibility and a big-text style, and it opens SplashActivity over a parent
            // back stack.
            val mBuilder = NotificationCompat.Builder(
                applicationContext, getString(com.krishe.nidaan.R.string.default_notification_channel_id)
            )
            val openIntent = Intent(applicationContext, SplashActivity::class.java)

            // Add notification sound
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            mBuilder.setSmallIcon(R.drawable.ic_stat_name)
            mBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            mBuilder.setChannelId(getString(com.krishe.nidaan.R.string.default_notification_channel_id))
            mBuilder.priority = NotificationCompat.PRIORITY_HIGH
            mBuilder.setShowWhen(true)

            // Creates a BigText notification
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText("This is your notification text. Text length can be large like a paragraph")
            mBuilder.setStyle(bigText)

            //Notification Title
            val title = "This is your notification title"
            mBuilder.setContentTitle(title)
            val content =
                "This is your notification text. Text length can be large like a paragraph"
            mBuilder.setContentText(content)

            // The stack builder object will contain an artificial back stack for the
            // started Activity.
            // This ensures that navigating backward from the Activity leads out of
            // your application to the Home screen.
            val stackBuilder = TaskStackBuilder.create(this)

            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(SplashActivity::class.java)

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(openIntent)
            // FLAG_IMMUTABLE is required for PendingIntents from API 31 on. FLAG_UPDATE_CURRENT
            // with request code 0 reuses one PendingIntent and refreshes its extras.
            val resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            mBuilder.setContentIntent(resultPendingIntent)
            mBuilder.setAutoCancel(true)
            val notificationManager = NotificationManagerCompat.from(this)
            // Id 1 is fixed, so a second demo replaces the first rather than stacking.
            notificationManager.notify(1, mBuilder.build())
        }

        else if (id == R.id.action_refer_code) {
            AnalyticsUtils.logEvent(
                this@HomeActivity, "referral_attempted", null
            )
            // Clearing the two focus flags lets the soft keyboard appear for the dialog's text
            // fields. The dialog hands the code and phone to referralCodeHandler.
            val referralCodeDialog: android.app.AlertDialog = ReferralCodeDialog(this, referralCodeHandler)
            referralCodeDialog.show()
            if (referralCodeDialog.window != null) {
                referralCodeDialog.window!!.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }
        // Items not handled above, and the ones that fall through, go to the platform handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes the updates with the same callback object that onResume registered. The view model's
     * listeners are cleared, so the next onResume can set them up again.
     */
    override fun onPause() {
        super.onPause()
        val tracker = locationHelper!!
        tracker.fusedLocationClient.removeLocationUpdates(tracker.locationCallback)
        viewModel.channelListener = null
        viewModel.campaignListener = null
    }

    /**
     * Shows exactly one of login and logout, depending on the stored session. It runs each time
     * the menu is prepared, so the menu follows login changes.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (SessionPrefs.isLoggedIn(this)) {
            menu.findItem(R.id.action_login).isVisible = false
            menu.findItem(R.id.action_logout).isVisible = true
        }
        else {
            menu.findItem(R.id.action_login).isVisible = true
            menu.findItem(R.id.action_logout).isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Routes location results to the weather views and camera results to the crop picker. Both set
     * the current camera and location state as user properties and log an accept or deny event.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger2.debug("onRequestPermissionsResult() called")

        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                // grantResults can be empty when the request was interrupted, and that counts as a
                // denial.
                val locationPermissionAllowed: Boolean = grantResults.isNotEmpty()
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // After a denial, a false rationale means the system will not ask again. For
                // example, a denial with "don't ask again" shows the weather overlay once, and
                // locationPermissionDenied keeps later results from repeating it.
                val showRationale = ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this,
                        permissions[0]
                    )

                // If the permission is denied a second time, mark for do not show again.
                if (locationPermissionAllowed) {
                    updateWeatherLocation()
                }
                else {
                    if (!showRationale && !locationPermissionDenied) {
                        locationPermissionDenied = true
                        weatherDisablingGroup!!.visibility = View.VISIBLE
                        weatherInfoGroup!!.visibility = View.GONE
                    }
                }

                // Analytics: user properties
                val locationPermission = (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
                val cameraPermission = (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
                AnalyticsUtils.setUserProperty(
                    this,
                    "LocationPermission", if (locationPermission) "accept" else "deny"
                )
                AnalyticsUtils.setUserProperty(
                    this,
                    "CameraPermission", if (cameraPermission) "accept" else "deny"
                )

                // Analytics event
                val locationPermDataDenied = Bundle()
                locationPermDataDenied.putString(
                    "PermissionAllowed",
                    if (locationPermissionAllowed) "accept" else "deny"
                )
                MathUtils.recordEvent(
                    this,
                    "LocationPermission", locationPermDataDenied
                )
            }
            REQUEST_CODE_CAMERA_PERMISSION -> {
                val cameraPermissionAllowed: Boolean = grantResults.isNotEmpty()
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // The crop picker opens whichever way the user answered. cameraPermissionAllowed
                // only feeds the analytics event.
                showCropPicker()

                // Analytics: user properties
                val locationPermission = (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
                val cameraPermission = (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
                AnalyticsUtils.setUserProperty(
                    this,
                    "LocationPermission", if (locationPermission) "accept" else "deny"
                )
                AnalyticsUtils.setUserProperty(
                    this,
                    "CameraPermission", if (cameraPermission) "accept" else "deny"
                )

                // Analytics: Event
                val cameraPermData = Bundle()
                cameraPermData.putString(
                    "PermissionAllowed",
                    if (cameraPermissionAllowed) "accept" else "deny"
                )
                MathUtils.recordEvent(
                    this,
                    "CameraPermission", cameraPermData
                )
            }
        }
    }

    /**
     * Rechecks location, fetches weather when needed, starts location updates, fails stale pending
     * uploads and attaches database listeners. The listeners are attached only if the view model
     * has them at this point.
     */
    override fun onResume() {
        Logger2.info("onResume")
        super.onResume()
        // Rechecking on each resume picks up a permission granted in system settings while the app
        // was away.
        requestLocationPermission(false)
        // Weather and forecast are fetched only when online and not yet fetched. Both read the
        // stored "lat,lng", so it must contain a comma.
        if (NetworkUtils2.isConnected(this) && !locationFetched) {
            val curLocation = SessionPrefs.getUserLocation(this@HomeActivity)
            val coordinatesArray = curLocation.split(",").toTypedArray()
            Logger2.info("LOCATION: %s", "failed: " + coordinatesArray[0] + "," + coordinatesArray[1])
            val latitude = coordinatesArray[0]
            val longitude = coordinatesArray[1]

            // Fetch weather
            val weatherCallback =
                WeatherCallback(this)
            // The base URL can be overridden with the "weather.api" system property. The
            // {curr_lat} and {curr_lon} placeholders are filled by addPathParameter below.
            val weatherRequester = Rx2AndroidNetworking.get(
                System.getProperty("weather.api", "https://api.openweathermap.org") + "/data/2.5/weather?" + "lat={curr_lat}" + "&lon={curr_lon}" + "&APPID=YOUR_OPENWEATHERMAP_API_KEY"
            )
            weatherRequester.addPathParameter("curr_lat", latitude)
            weatherRequester.addPathParameter("curr_lon", longitude)
            weatherRequester.build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectForwardCallback(weatherCallback))

            // Fetch forecast
            val forecastCallback =
                ForecastCallback(this)
            val forecastRequester = Rx2AndroidNetworking.get(
                System.getProperty("weather.api", "https://api.openweathermap.org") + "/data/2.5/forecast?" + "lat={curr_lat}" + "&lon={curr_lon}" + "&APPID=YOUR_OPENWEATHERMAP_API_KEY"
            )
            forecastRequester.addPathParameter("curr_lat", latitude)
            forecastRequester.addPathParameter("curr_lon", longitude)
            forecastRequester.build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectRouteCallback(forecastCallback))
        }

        // Updates are delivered on the main looper, and onPause removes the same callback, so the
        // registrations do not pile up.
        val tracker = locationHelper!!
        tracker.fusedLocationClient.requestLocationUpdates(
            tracker.locationRequest,
            tracker.locationCallback,
            Looper.getMainLooper()
        )

        // Rows still pending past the age of 600 passed to the DAO are marked failed on each
        // resume. For example, an upload interrupted by leaving the app shows as failed on return
        // rather than stuck.
        val cacheResults = viewModel.cameraImageDao.getPendingOlderThan(600)
        for (cacheResult in cacheResults) {
            viewModel.cameraImageDao.markFailed(cacheResult)
        }

        // Listen for the user's live campaigns and tabs
        val homeViewModel = viewModel
        val campaignsListener = homeViewModel.campaignListener
        // The !! on the reference chain means CointechSdk.getBaseDb() must be non-null whenever a
        // listener is present. The listener is attached under live_campaigns/<user id>.
        if (campaignsListener != null) {
            val userId = SessionPrefs.getMagUserId(
                homeViewModel.getApplication<Application>().applicationContext
            ).toString()
            val campaignsRef = CointechSdk.getBaseDb()?.child("live_campaigns")?.child(userId)!!
            // Each answer and later write reaches the listener; the backend answers when the
            // database has no campaigns within CointechSdk.delayValue.
            getFirebaseDb(campaignsRef, campaignsListener)
        }
        val tabsListener = homeViewModel.channelListener
        // The same pattern as above for tabs, under live_tabs/<user id>.
        if (tabsListener != null) {
            val userId = SessionPrefs.getMagUserId(
                homeViewModel.getApplication<Application>().applicationContext
            ).toString()
            val tabsRef = CointechSdk.getBaseDb()?.child("live_tabs")?.child(userId)!!
            getFirebaseDb(tabsRef, tabsListener)
        }
    }

    /**
     * With location granted, it goes straight to updateWeatherLocation. Without it, true shows the
     * rationale dialog, and false does nothing, so background calls never prompt.
     */
    fun requestLocationPermission(alwaysRequest: Boolean) {
        if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            if (alwaysRequest) {
                // Agreeing requests fine location under REQUEST_CODE_LOCATION_PERMISSION.
                // Declining switches to the disabled-weather overlay right away.
                RationalPermissionDialog2(
                    this@HomeActivity,
                    true
                ) { dialog: DialogInterface, reply: Boolean ->
                    if (reply) {
                        ActivityCompat.requestPermissions(
                            this@HomeActivity,
                            arrayOf<String>(permissions[1]),
                            REQUEST_CODE_LOCATION_PERMISSION
                        )
                    }
                    else {
                        weatherDisablingGroup!!.visibility = View.VISIBLE
                        weatherInfoGroup!!.visibility = View.GONE
                    }
                    null
                }.show()
            }
        }
        else updateWeatherLocation()
    }

    /**
     * Network callbacks pass true, so a reply that arrives after the activity is destroyed leaves
     * the dialog alone. onDestroy passes false, so the dialog is dismissed there unconditionally.
     */
    fun dismissUploadDialog(shouldDismiss: Boolean) {
        // Return on destroyed activity and shouldDismiss condition
        if (shouldDismiss && this.isDestroyed) return
        if (uploadDialog != null && uploadDialog!!.isShowing) uploadDialog!!.dismiss()
    }

    /**
     * Same rule as dismissUploadDialog, applied to the secondary-request progress dialog.
     */
    fun dismissProgressDialog(shouldDismiss: Boolean) {
        // Return on destroyed activity and shouldDismiss condition
        if (shouldDismiss && this.isDestroyed) return
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. It runs the upload dialog's message toggler.
     */
    private val handler = Handler()
    /**
     * The toggler's period in milliseconds. The first swap comes one period after the dialog is
     * built.
     */
    private val refreshDelayMs = 1500

    /**
     * Submits a referral code and phone number as a JSON POST with the session fields. Offline, it
     * shows a toast and leaves the dialog open so the user can retry.
     */
    private val referralCodeHandler: (DialogInterface, String, String) -> Unit = {
            dialog: DialogInterface, referralCode: String, phoneNumber: String ->
        if (NetworkUtils2.isConnected(applicationContext)) {
            // The one-element array gives ReferralSubmitObserver a flag it can change and the
            // caller can see, since both hold the same array.
            val isReferralSubmitted =
                booleanArrayOf(false)
            val referralEvents = ReferralSubmitObserver(
                isReferralSubmitted,
                referralCode,
                phoneNumber,
                this@HomeActivity
            )
            val context = this@HomeActivity.applicationContext
            val metadata = JSONObject()
            try {
                metadata.put("Version", "vr_cnt")
                metadata.put(
                    "SESSION_ID",
                    SessionPrefs.getSessionId(context)
                )
                metadata.put(
                    "User Id",
                    SessionPrefs.getMagUserId(context)
                )
                metadata.put(
                    "token",
                    SessionPrefs.getToken(context)
                )
                metadata.put(
                    "AppInstanceId",
                    SessionPrefs.getAppInstanceId(context)
                )
                metadata.put("phone", phoneNumber)
                metadata.put("code", referralCode)
            }
            catch (e: JSONException) {
                e.printStackTrace()
                // A JSONException is passed to the observer. The request below is still built from
                // whatever metadata holds.
                referralEvents.onError(e)
            }
            // Unlike the question request, the fields travel as a JSON body, token included.
            val builder = Rx2AndroidNetworking.post(KrishiApi.buildUrl("/logs/add_referral_code/"))
            builder.addJSONObjectBody(metadata)
            builder.build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectRelayCallback(referralEvents))
            // The dialog closes as soon as the request is dispatched. The result arrives later
            // through the observer.
            dialog.dismiss()
        }
        else {
            Toast.makeText(
                this@HomeActivity.applicationContext,
                getString(com.krishe.nidaan.R.string.toast_no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The request codes differ from each other, so onActivityResult and onRequestPermissionsResult
     * can route on them. REQUEST_CODE_CAMERA_CAPTURE is the only public one.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        private const val REQUEST_CODE_LOCATION_PERMISSION = 99
        private const val REQUEST_CODE_CAMERA_PERMISSION = 993
        private const val REQUEST_CODE_LOCATION_SETTINGS = 265
        const val REQUEST_CODE_CAMERA_CAPTURE: Int = 101

        /**
         * Localize weather description
         */
        @JvmStatic
        fun localizeWeatherDescription(aCtx: HomeActivity, description: String): String {
            return when (description) {
                "Thunderstorm" -> {
                    aCtx.getString(R.string.weather_thunderstorm)
                }

                "Drizzle" -> {
                    aCtx.getString(R.string.weather_drizzle)
                }

                "Rain" -> {
                    aCtx.getString(R.string.weather_rain)
                }

                "Snow" -> {
                    aCtx.getString(R.string.weather_snow)
                }

                "Clear" -> {
                    aCtx.getString(R.string.weather_clear)
                }

                "Clouds" -> {
                    aCtx.getString(R.string.weather_clouds)
                }

                else -> description
            }
        }

        /**
         * Handle image response from the server.
         */
        @JvmStatic
        fun handleImageResponse(
            activity: HomeActivity,
            response: JSONObject,
            ci: CameraImage?,
            context: Context,
        ) {
            // Two reply shapes are handled. With "Question 1" present, the reply starts the
            // question flow and a dialog opens. Otherwise the reply must hold the diagnosis, which
            // updates the image row, stores a DiagnosisResult and opens DiseaseActivityV4. Any
            // failure ends with an error dialog and the row marked failed. The method sits in the
            // companion but can set the activity's private question fields, because Kotlin lets a
            // companion reach its class's private members.
            if (response.has("Question 1")) {
                try {
                    val primaryQuestion: JSONObject = response.getJSONObject("Question 1")
                    val packetId: String = response.getString("PACKET_ID")
                    // In this branch ci must be non-null, because the !! throws outside the try's
                    // JSONException catch. PACKET_ID and Image Name are required here. A missing
                    // one throws JSONException and leads to the secondary_error_question error.
                    ci!!.packetId = packetId
                    val imageName: String = response.getString("Image Name")
                    ci.imageName = imageName
                    activity.primaryQuestion = QuestionModel.buildQuestion(primaryQuestion)
                    // The secondary question is optional. Without "Question 2", secondaryQuestion
                    // is left as it was: null after the partner flow, which cleared it before
                    // uploading.
                    if (response.has("Question 2")) {
                        val secondaryQuestion: JSONObject = response.getJSONObject("Question 2")
                        activity.secondaryQuestion = QuestionModel.buildQuestion(secondaryQuestion)
                    }
                    // A null result from buildQuestion falls through to the error below rather
                    // than opening an empty dialog.
                    if (activity.primaryQuestion != null) {
                        activity.dismissUploadDialog(true)
                        val question: QuestionModel = activity.primaryQuestion!!
                        val categoryDialog =
                            AnswerSelectionDialogFragment()
                        val arguments = Bundle()
                        arguments.putSerializable("ci", ci)
                        arguments.putSerializable("question", question)
                        categoryDialog.arguments = arguments
                        categoryDialog.show(
                            activity.supportFragmentManager,
                            AnswerSelectionDialogFragment::class.java.simpleName
                        )
                        return
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Reached after a JSONException or a question that could not be built. The upload
                // dialog closes, an error shows and the row is marked failed.
                val errorMsg: String =
                    activity.getString(R.string.secondary_error_question)
                activity.dismissUploadDialog(true)
                activity.showErrorDialog(errorMsg)
                activity.viewModel.cameraImageDao.markFailed(ci)
                return
            }
            // The diagnosis branch writes the row through a RecordDao taken from AppDatabase, and
            // the diagnosis through its DiseaseImageDao.
            val cii: RecordDao = AppDatabase.getDatabase(
                context.applicationContext
            ).imageDao()
            val dii: DiseaseImageDao = AppDatabase.getDatabase(
                context.applicationContext
            ).diseaseImageDao()
            var diseaseResult: DiagnosisResult?
            try {
                // Without "Image Name", or with a null ci, no diagnosis is built and the error
                // path below runs.
                if (response.has("Image Name") && ci != null) {
                    if (response.has("Disease 1")) {
                        val disease1: String = response.getString("Disease 1")
                        ci.disease1 = disease1
                    }
                    if (response.has("Disease 2")) {
                        val disease2: String = response.getString("Disease 2")
                        ci.disease2 = disease2
                    }
                    if (response.has("Disease 3")) {
                        val disease3: String = response.getString("Disease 3")
                        ci.disease3 = disease3
                    }
                    if (response.has("Disease Prob 1")) {
                        val diseaseProb1: String = response.getString("Disease Prob 1")
                        // Probabilities arrive as fraction strings and are stored as whole
                        // percents, cut off rather than rounded. For example, "0.873" becomes 87.3
                        // and is stored as 87.
                        ci.probability1 = (diseaseProb1.toDouble() * 100).toInt()
                    }
                    if (response.has("Disease Prob 2")) {
                        val diseaseProb2: String = response.getString("Disease Prob 2")
                        ci.probability2 = (diseaseProb2.toDouble() * 100).toInt()
                    }
                    if (response.has("Disease Prob 3")) {
                        val diseaseProb3: String = response.getString("Disease Prob 3")
                        ci.probability3 = (diseaseProb3.toDouble() * 100).toInt()
                    }
                    if (response.has("Disease Code 1")) {
                        val diseaseCode1: String = response.getString("Disease Code 1")
                        ci.diseaseCode1 = diseaseCode1
                    }
                    if (response.has("Disease Code 2")) {
                        val diseaseCode2: String = response.getString("Disease Code 2")
                        ci.diseaseCode2 = diseaseCode2
                    }
                    if (response.has("Disease Code 3")) {
                        val diseaseCode3: String = response.getString("Disease Code 3")
                        ci.diseaseCode3 = diseaseCode3
                    }
                    // Unlike the question branch, PACKET_ID is optional here and only overwrites
                    // the row's value when present.
                    if (response.has("PACKET_ID")) {
                        val packetId: String = response.getString("PACKET_ID")
                        ci.packetId = packetId
                    }
                    val imageName: String = response.getString("Image Name")
                    ci.imageName = imageName
                    // The row is marked resulted and saved before the image lists are checked. It
                    // stays saved even when the missing-images path below ends in an error and
                    // markFailed.
                    ci.resulted = 1
                    ci.resultTime = System.currentTimeMillis()
                    cii.update(ci)
                    diseaseResult = DiagnosisResult()
                    diseaseResult.createTime = System.currentTimeMillis()
                    diseaseResult.imageId = ci.id
                    // Each "Disease Images N" object maps keys "0", "1" and "2" to that disease's
                    // Image1, Image2 and Image3. For example, "Disease Images 3" key "2" fills
                    // disease3Image3. A missing or JSON-null object is skipped.
                    if (response.has("Disease Images 3") && !response.isNull("Disease Images 3")) {
                        val diseaseImages1: JSONObject =
                            response.getJSONObject("Disease Images 3")
                        if (diseaseImages1.has("2")) {
                            val d1img3: String = diseaseImages1.getString("2")
                            diseaseResult.disease3Image3 = d1img3
                        }
                        if (diseaseImages1.has("1")) {
                            val d1img2: String = diseaseImages1.getString("1")
                            diseaseResult.disease3Image2 = d1img2
                        }
                        if (diseaseImages1.has("0")) {
                            val d1img1: String = diseaseImages1.getString("0")
                            diseaseResult.disease3Image1 = d1img1
                        }
                    }

                    if (response.has("Disease Images 2") && !response.isNull("Disease Images 2")) {
                        val diseaseImages2: JSONObject =
                            response.getJSONObject("Disease Images 2")
                        if (diseaseImages2.has("2")) {
                            val d2img3: String = diseaseImages2.getString("2")
                            diseaseResult.disease2Image3 = d2img3
                        }
                        if (diseaseImages2.has("1")) {
                            val d2img2: String = diseaseImages2.getString("1")
                            diseaseResult.disease2Image2 = d2img2
                        }
                        if (diseaseImages2.has("0")) {
                            val d2img1: String = diseaseImages2.getString("0")
                            diseaseResult.disease2Image1 = d2img1
                        }
                    }

                    // Only this object decides whether the diagnosis is kept. With a "0" key, the
                    // row is stored and the result screen opens. Without it, or without the
                    // object, diagnosisResult becomes null. For example, a reply with images only
                    // for diseases 2 and 3 ends in the no-match error.
                    if (response.has("Disease Images 1") && !response.isNull("Disease Images 1")) {
                        val diseaseImages3: JSONObject =
                            response.getJSONObject("Disease Images 1")
                        if (diseaseImages3.has("2")) {
                            val d3img3: String = diseaseImages3.getString("2")
                            diseaseResult.disease1Image3 = d3img3
                        }
                        if (diseaseImages3.has("1")) {
                            val d3img2: String = diseaseImages3.getString("1")
                            diseaseResult.disease1Image2 = d3img2
                        }
                        if (diseaseImages3.has("0")) {
                            val d3img1: String = diseaseImages3.getString("0")
                            diseaseResult.disease1Image1 = d3img1
                            // The row's key is the time, as for the answer's diagnosis.
                            diseaseResult.id = System.currentTimeMillis()
                            dii.insert(diseaseResult)
                        } else {
                            diseaseResult = null
                        }
                    } else {
                        diseaseResult = null
                    }
                } else {
                    diseaseResult = null
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                diseaseResult = null
            }
            // Both outcomes close the upload dialog first. A null result shows img_proc_no_match
            // and marks the row failed. A stored result opens DiseaseActivityV4 with the image row
            // and the diagnosis as extras.
            if (diseaseResult == null) {
                activity.dismissUploadDialog(true)
                val errorMsg: String =
                    activity.getString(R.string.img_proc_no_match)
                activity.showErrorDialog(errorMsg)
                activity.viewModel.cameraImageDao.markFailed(ci)
            } else {
                activity.dismissUploadDialog(true)
                val intent = Intent(activity, DiseaseActivityV4::class.java)
                intent.putExtra("ci", ci)
                intent.putExtra("di", diseaseResult)
                activity.startActivity(intent)
            }
        }
    }
}
