/*
 * Shows a three-column grid of sample disease images for one captured crop image, so the user can
 * confirm a diagnosis or say that none match. onCreate takes the CameraImage from the intent and
 * gets the DiagnosisResult either from the local database (when "fetchdi" is true) or from the
 * intent. It then wires three click listeners that act back on this activity. A confirmation goes
 * through fetchControlMeasures, which posts to the control-measures endpoint, stores the reply and
 * the confirmation on the CameraImage, logs analytics and opens DetailActivity. A result for
 * request code 153 either saves the image and deletes the diagnosis record before finishing, or
 * clears the checkbox.
 */
package com.caltalio.krishidoctor.ui.disease

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DiseaseAdapter
import analytics.AnalyticsUtils
import androidx.appcompat.app.ActionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.splash.BaseActivity2
import com.caltalio.krishidoctor.data.AppDatabase
import com.caltalio.krishidoctor.ui.detail.DetailActivity
import com.krishe.nidaan.R
import app.camera.dao.DiseaseImageDao
import app.camera.dao.RecordDao
import com.rx2androidnetworking.Rx2ANRequest
import app.disease.listeners.DiseaseButtonListener
import app.disease.listeners.DiseaseDialogConfirmListener
import app.disease.listeners.DiseaseExitDialogListener
import logging.Logger2
import app.network.ApiCallback
import app.network.KrishiApi
import app.network.NetworkUtils2
import app.network.ObjectForwardCallback
import prefs.SessionPrefs
import com.caltalio.krishidoctor.data.entity.CameraImage
import com.caltalio.krishidoctor.data.entity.DiagnosisResult
import org.json.JSONException
import org.json.JSONObject

class DiseaseActivityV4 : BaseActivity2() {

	/**
	 * Captured image record from the "ci" extra. Most methods dereference it with !!, so it must
	 * be non-null before they run.
	 */
	@JvmField
	var detectionResult: CameraImage? = null

	lateinit var detectionDao: RecordDao

	/**
	 * Sample images handed to the adapter. onActivityResult deletes this record from the database.
	 */
	@JvmField
	var diseaseImages: DiagnosisResult? = null

	lateinit var diseaseImageDao: DiseaseImageDao

	lateinit var recyclerView: RecyclerView

	lateinit var nextButton: Button

	lateinit var noneImagesLayout: LinearLayout

	lateinit var noneImagesCheckBox: CheckBox

	@JvmField
	var selectedPosition = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_disease_v4)

		setupCustomActionBar()

		detectionDao = AppDatabase.getDatabase(applicationContext).imageDao()

		diseaseImageDao = AppDatabase.getDatabase(applicationContext).diseaseImageDao()

		// The nullable cast leaves null when the extra is missing, yet the fetchdi branch below
		// dereferences it with !!.
		detectionResult = intent.getSerializableExtra("ci") as CameraImage?

		/*
		Sample disease images come from the local DB when requested, otherwise from the intent.
		 */
		if (intent.getBooleanExtra("fetchdi", false)) {
			// With no stored record the method opens DetailActivity and returns early. The views
			// below are then never looked up, and their lateinit fields stay unset.
			diseaseImages = diseaseImageDao.getLatestByImageId(detectionResult!!.id) ?: run {
				Logger2.debug("No sample disease images found. Exiting")
				openDetailActivity()
				return
			}
		} else {
			diseaseImages = intent.getSerializableExtra("di") as DiagnosisResult?
		}

		// Stores false under key_show_disease_activity once this screen gets past the early exit.
		// apply() writes the value in the background.
		getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE).edit().apply {
			putBoolean("key_show_disease_activity", false)
			apply()
		}

		recyclerView = findViewById(R.id.recycler_view)

		nextButton = findViewById(R.id.btn_next)

		noneImagesLayout = findViewById(R.id.ll_none_images)

		noneImagesCheckBox = findViewById(R.id.checkbox_none_images)

		recyclerView.layoutManager = GridLayoutManager(this, 3)

		recyclerView.adapter = DiseaseAdapter(
				this,
				diseaseImages,
				object : DiseaseAdapter.DiseaseListener {}
		)

		// One listener type serves all three controls and tells them apart by the int passed: 0
		// for the next button, 1 for the row, 2 for the checkbox.
		nextButton.setOnClickListener(DiseaseButtonListener(this, 0))

		noneImagesLayout.setOnClickListener(DiseaseButtonListener(
				this,
				1
		))

		noneImagesCheckBox.setOnClickListener(DiseaseButtonListener(
				this,
				2
		))

		// Must run after the adapter is assigned, because it casts recyclerView.adapter.
		updateNoneImagesCheckBox()
	}

	override fun setupCustomActionBar() {
		// Runs only when an action bar exists. It swaps the title for the inflated
		// action_bar_image layout at full width.
		supportActionBar?.run {
			val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

			val layoutParams = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

			val actionbar: View = inflater.inflate(R.layout.action_bar_image, null)

			setCustomView(actionbar, layoutParams)

			setDisplayShowTitleEnabled(false)

			setDisplayHomeAsUpEnabled(false)

			setDisplayShowCustomEnabled(true)

			// Assumes the custom view sits directly inside a Toolbar. Zero padding and insets let
			// it reach both edges.
			val parent = actionbar.parent as Toolbar

			parent.setPadding(0, 0, 0, 0)

			parent.setContentInsetsAbsolute(0, 0)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only request 153 with non-null data is handled here, and resultCode is not checked.
		// Every other case goes to super.
		if (requestCode == 153 && data != null) {
			val isSuggestionSend = data.getBooleanExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_SUGGESTION_SEND", false)
			val isDiscardCurrentImage = data.getBooleanExtra("com.caltalio.krishidoctor.ui.SuggestionActivity.FLAG_DISCARD_CURRENT_IMAGE", false)

			// Both flags lead to the same steps: save the image record, delete the sample-image
			// record, leave. With neither flag set, the box is unchecked so the user can choose
			// again.
			if (isSuggestionSend) {
				detectionDao.update(detectionResult)
				diseaseImageDao.delete(diseaseImages)
				finish()
			} else if (isDiscardCurrentImage) {
				detectionDao.update(detectionResult)
				diseaseImageDao.delete(diseaseImages)
				finish()
			} else {
				noneImagesCheckBox.isChecked = false
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	fun openDetailActivity() {
		val intent = Intent(this, DetailActivity::class.java)
		intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA", detectionResult)
		intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY", "DiseaseConf")
		startActivity(intent)
		// Finishing removes this screen from the back stack, so Back from the detail screen skips
		// it.
		finish()
	}

	/**
	 * detectedDisease becomes confirmedDisease, and selectedDisease becomes both
	 * confirmedDiseaseCode and the Category parameter. The callback is built first so a JSON
	 * failure can report through it.
	 */
	fun fetchControlMeasures(detectedDisease: String, selectedDisease: String) {
		val callback = object : ApiCallback {
			override fun onSuccess(response: Any?) {
				response as JSONObject

				try {
					Logger2.debug("CMV2 RESPONSE: %s", response.toString())

					// Each measure is overwritten only when its key is present, so a missing key
					// keeps the earlier value.
					if (response.has("CounterMeasures")) {
						detectionResult!!.controlMeasures = response.getString("CounterMeasures")
					}

					if (response.has("CurativeMeasures")) {
						detectionResult!!.curative = response.getString("CurativeMeasures")
					}

					if (response.has("URL")) {
						detectionResult!!.others = response.getString("URL")
					}

					detectionResult!!.apply {
						confirmedDisease = detectedDisease
						confirmedDiseaseCode = selectedDisease
						confirmTime = System.currentTimeMillis()
					}

					detectionResult!!.resulted = 2

					// The update runs after all fields are set, so measures, confirmation and
					// state are written together. The analytics call then reads this same object.
					detectionDao.update(detectionResult)

					logControlMeasureEvent(detectionResult!!)

					openDetailActivity()
				} catch (e: JSONException) {
					e.printStackTrace()
					// A malformed reply shows the support message with both dialog flags true.
					showMessageDialog(this@DiseaseActivityV4, getString(R.string.toast_contact_support), true, true)
				}
			}

			override fun onError(error: Throwable) {
				Logger2.debug("CMV2 ERROR: %s", error.message)
				showMessageDialog(this@DiseaseActivityV4, getString(R.string.toast_control_measures), true, true)
			}
		}

		val ci = detectionResult!!

		// This JSON copy of the request is only logged; the request itself sends the body parameters below
		val requestJson = JSONObject()
		try {
			requestJson.put("Version", "vr_cnt")
			requestJson.put("SESSION_ID", SessionPrefs.getSessionId(this))
			requestJson.put("PACKET_ID", ci.packetId)
			requestJson.put("User Id", SessionPrefs.getUserId(this))
			requestJson.put("Network", NetworkUtils2.getNetworkType(applicationContext))
			// The stored location is split on commas. For example, "18.52,73.85" gives "18.52" as
			// latitude and "73.85" as longitude.
			requestJson.put("Latitude", SessionPrefs.getUserLocation(this).split(",").toTypedArray()[0])
			requestJson.put("Longitude", SessionPrefs.getUserLocation(this).split(",").toTypedArray()[1])
			requestJson.put("Language", SessionPrefs.getLanguage(this))
			requestJson.put("Crop", ci.crop)
			requestJson.put("Category", selectedDisease)
			requestJson.put("Image Name", ci.imageName)
			requestJson.put("filename", ci.name)
		} catch (e: JSONException) {
			e.printStackTrace()
			// The error is reported through onError, but execution continues and the request below
			// is still built and sent.
			callback.onError(e)
		}

		Logger2.debug("CM REQUEST: %s", requestJson.toString())

		// Unlike the logged JSON, the body adds "token" and leaves out "filename".
		val builder = Rx2ANRequest.PostRequestBuilder(KrishiApi.buildUrl("/partner/get_controlmeasures/"))
		builder.addBodyParameter("Version", "vr_cnt")
		builder.addBodyParameter("SESSION_ID", SessionPrefs.getSessionId(this))
		builder.addBodyParameter("PACKET_ID", ci.packetId)
		builder.addBodyParameter("User Id", SessionPrefs.getUserId(this))
		builder.addBodyParameter("token", SessionPrefs.getToken(this))
		builder.addBodyParameter("Network", NetworkUtils2.getNetworkType(applicationContext))
		builder.addBodyParameter("Latitude", SessionPrefs.getUserLocation(this).split(",").toTypedArray()[0])
		builder.addBodyParameter("Longitude", SessionPrefs.getUserLocation(this).split(",").toTypedArray()[1])
		builder.addBodyParameter("Language", SessionPrefs.getLanguage(this))
		builder.addBodyParameter("Crop", ci.crop)
		builder.addBodyParameter("Category", selectedDisease)
		builder.addBodyParameter("Image Name", ci.imageName)

		// The request runs on the IO scheduler and results arrive on the main thread, where the
		// callback shows dialogs and starts activities.
		builder.build().getJSONObjectObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ObjectForwardCallback(callback))
	}

	/**
	 * Checks the none of the images check box when no image is selected, unchecks it otherwise.
	 * When it gets checked, the unable to identify dialog is shown.
	 */
	fun updateNoneImagesCheckBox() {
		// The cast needs the DiseaseAdapter set in onCreate.
		val adapter = recyclerView.adapter as DiseaseAdapter
		val isAnyCategorySelected = adapter.appendPage() // Returns true if another page of images was added

		// The box state is the inverse of appendPage's result. When appendPage returns false, the
		// box is checked and the dialog opens; when it returns true, the box is cleared and no
		// dialog appears.
		noneImagesCheckBox.isChecked = !isAnyCategorySelected
		if (!isAnyCategorySelected) {
			showUnableToIdentifyDialog()
		}
	}

	/**
	 * Helper method to show unable to identify dialog
	 */
	fun showUnableToIdentifyDialog() {
		// OK passes mode 0 and Cancel passes mode 1 to the same listener type.
		val alertBuilder = AlertDialog.Builder(this)

		alertBuilder.setMessage(getString(R.string.unable_to_identify))
				.setPositiveButton(getString(R.string.ok), DiseaseExitDialogListener(this, 0))
				.setNegativeButton(getString(R.string.cancel), DiseaseExitDialogListener(this, 1))
				.show()
	}

	/**
	 * likelihood 1, 2 or 3 picks which of the three predicted diseases is logged, and any other
	 * value logs nothing. ImageNumber is always 0. Slot 1 stores Probability as an Int, while
	 * slots 2 and 3 store it as a String.
	 */
	fun logValidationEvent(likelihood: Int) {
		val bundle = Bundle()

		when (likelihood) {
			1 -> {
				bundle.putInt("Likelihood", 1)

				bundle.putInt("ImageNumber", 0)

				bundle.putString("ImageName", detectionResult!!.imageName)

				bundle.putInt("Probability", detectionResult!!.probability1)

				bundle.putString("Disease", detectionResult!!.disease1)

				AnalyticsUtils.logEvent(this, "Validation1None", bundle)
			}

			2 -> {
				bundle.putInt("Likelihood", 2)

				bundle.putInt("ImageNumber", 0)

				bundle.putString("ImageName", detectionResult!!.imageName)

				bundle.putString("Probability", "" + detectionResult!!.probability2)

				bundle.putString("Disease", detectionResult!!.disease2)

				AnalyticsUtils.logEvent(this, "Validation2None", bundle)
			}

			3 -> {
				bundle.putInt("Likelihood", 3)

				bundle.putInt("ImageNumber", 0)

				bundle.putString("ImageName", detectionResult!!.imageName)

				bundle.putString("Probability", "" + detectionResult!!.probability3)

				bundle.putString("Disease", detectionResult!!.disease3)

				AnalyticsUtils.logEvent(this, "Validation3None", bundle)
			}
		}
	}

	fun logControlMeasureEvent(ci: CameraImage) {
		Logger2.info("logFirebaseEvent_controlMeasures() called with: ci = [${DetailActivity.toJson(ci)}]")

		val bundle = Bundle()

		bundle.putString("Result", "success")

		bundle.putString("Disease", ci.confirmedDisease)

		// The confirmed code is checked against the three predicted codes in order, and the first
		// match wins. For example, a code equal to diseaseCode2 but not diseaseCode1 gives
		// probability2. No match gives DEFAULT_VALUE.
		val probability = when (ci.confirmedDiseaseCode) {
			ci.diseaseCode1 -> ci.probability1
			ci.diseaseCode2 -> ci.probability2
			ci.diseaseCode3 -> ci.probability3
			else -> DEFAULT_VALUE
		}

		bundle.putInt("Probability", probability)

		bundle.putString("ControlMeasure", ci.controlMeasures)

		bundle.putString("CurativeMeasure", ci.curative)

		AnalyticsUtils.logEvent(this, "ControlMeasure", bundle)
	}

	companion object {
		@JvmStatic
		fun showMessageDialog(activity: DiseaseActivityV4, message: String, isResult: Boolean, isUnableToIdentify: Boolean) {
			val alertBuilder = AlertDialog.Builder(activity)

			alertBuilder.setMessage(message)
					.setPositiveButton(activity.getString(R.string.ok), DiseaseDialogConfirmListener(activity, isUnableToIdentify, isResult))
					.show()
		}

		/**
		 * Probability logged when the confirmed code matches none of the three predictions.
		 */
		const val DEFAULT_VALUE = 0
	}
}
