/*
 * Runs the OTP step of sign-in: the code comes either from an SMS the user consents to share or
 * from six single-digit fields. It is sent with the phone number to the verify_otp endpoint, and a
 * Success / OTP Matched reply triggers a user_registration request whose reply goes to
 * SignInCallback. When syncCallback gets a successful reply, it stores the returned history
 * records as CameraImage rows, downloads images for the first three, and restarts the app from
 * SplashActivity. The flags isVerifying and isSyncing block back navigation while requests run,
 * and a single shared snackbar shows progress.
 */
package com.caltalio.krishidoctor.ui

import analytics.AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.network.ApiCallback
import app.network.IntentUtils
import app.network.KrishiApi
import app.network.NetworkUtils2
import app.network.ObjectPassCallback
import app.network.ObjectRouteCallback
import app.network.ViewUtils2
import app.splash.BaseActivity2
import app.splash.OtpKeyListener
import app.splash.SignInCallback
import app.splash.SmsConsentCallback
import app.splash.VerifyClickListener
import androidx.core.content.ContextCompat
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.caltalio.krishidoctor.customviews.OTPEditText
import com.caltalio.krishidoctor.data.AppDatabase
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.krishe.nidaan.R
import com.caltalio.krishidoctor.data.entity.CameraImage
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import prefs.SessionPrefs
import receivers.SmsConsentReceiver

/**
 * OTP verification screen.
 */
class VerifyActivity : BaseActivity2() {

    private lateinit var verifyButton: Button
    lateinit var resendOtpView: TextView
    private lateinit var timerView: TextView
    private lateinit var phoneNumberView: TextView
    /**
     * Six fields in order; index i holds the i-th digit, and focus moves along this order.
     */
    lateinit var digitFields: Array<OTPEditText>
    lateinit var parentContainer: LinearLayout
    private var countDownTimer: CountDownTimer? = null
    private var snackbar: Snackbar? = null
    /**
     * True from subscription until the verify reply or error arrives; together with isSyncing it
     * gates onBackPressed.
     */
    @JvmField var isVerifying = false
    private var isVerified = false
    @JvmField var verifyStatus = ""
    @JvmField var verifyFailed = false
    @JvmField var otpPrefix = ""
    private var verifyDetails = ""
    @JvmField var phoneNumber: String? = null
    @JvmField var userName: String? = null
    private var isSyncing = false
    private var pendingDetails = ""
    /**
     * Resend countdown length in milliseconds; 60000 shows as about one minute in mm:ss.
     */
    @JvmField var resendTimeoutMillis: Long = 60000
    @JvmField var lastOtp = ""
    /**
     * Kept so onDestroy can unregister it.
     */
    private var smsReceiver: SmsConsentReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)

        setupCustomActionBar()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // Start SMS user consent
        smsReceiver = SmsConsentReceiver(SmsConsentCallback(this))
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        // A null sender means an SMS from any number may be offered; onActivityResult handles the
        // result under SMS_CONSENT_REQUEST.
        SmsRetriever.getClient(this).startSmsUserConsent(null)

        phoneNumber = intent.getStringExtra("phone")
        userName = intent.getStringExtra("name")
        intent.getStringExtra("otp")

        parentContainer = findViewById(R.id.parent_container)
        verifyButton = findViewById(R.id.btn_verify)
        resendOtpView = findViewById(R.id.tv_resend_otp)
        timerView = findViewById(R.id.tv_timer)
        phoneNumberView = findViewById(R.id.tv_phone_number)

        digitFields = arrayOf(
            findViewById(R.id.digit_1),
            findViewById(R.id.digit_2),
            findViewById(R.id.digit_3),
            findViewById(R.id.digit_4),
            findViewById(R.id.digit_5),
            findViewById(R.id.digit_6)
        )

        // Each field gets its own index so its watcher and key listener can find its neighbours.
        setupDigitField(digitFields[0], 0)
        setupDigitField(digitFields[1], 1)
        setupDigitField(digitFields[2], 2)
        setupDigitField(digitFields[3], 3)
        setupDigitField(digitFields[4], 4)
        setupDigitField(digitFields[5], 5)

        verifyButton.setOnClickListener(VerifyClickListener(this, 0))
        // Resend stays disabled until the countdown's onFinish enables it; with no network the
        // timer never starts, so it remains disabled.
        resendOtpView.setEnabled(false)
        resendOtpView.setOnClickListener(VerifyClickListener(this, 1))

        phoneNumberView.setText(getString(R.string.otp_sent_to, phoneNumber))

        startResendTimer(resendTimeoutMillis)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val sms = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                Timber.i("message length: %s", sms?.length)
                // Only the first six characters are used as the code, so the SMS is expected to
                // begin with the OTP.
                val otp = sms?.substring(0, 6)
                Timber.i("otp length: %s", otp?.length)
                if (otp != null) {
                    // Each character fills one field, and verification then starts straight away
                    // without waiting for the Verify button.
                    if (otp.length == digitFields.size) {
                        for (i in digitFields.indices) {
                            digitFields[i].setText(Character.toString(otp[i]))
                        }
                    } else {
                        Timber.d(("" + otp.length + "" + digitFields.size))
                    }
                    // verifyOtp returns false only when offline, hence the no-internet message.
                    if (!verifyOtp(phoneNumber, otp, userName)) {
                        ViewUtils2.showMessage(parentContainer, getString(R.string.toast_no_internet), false)
                    }
                }
            } else {
                // Consent denied
                ViewUtils2.showMessage(parentContainer, getString(R.string.enter_otp_manually), false)
            }
        }
    }

    override fun onBackPressed() {
        // Back is refused while a verify or sync request is in flight.
        if (isVerifying || isSyncing) {
            Toast.makeText(applicationContext, getString(R.string.toast_please_wait), Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver)
        }
        smsReceiver = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the action bar Up arrow through the same wait check as the back key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun startResendTimer(timeoutInMillis: Long) {
        // Without a network connection no countdown starts, so the resend link keeps its current
        // state.
        if (!NetworkUtils2.isConnected(applicationContext)) {
            return
        }

        countDownTimer = object : CountDownTimer(timeoutInMillis, 1000) {
            override fun onFinish() {
                timerView.setVisibility(View.INVISIBLE)
                resendOtpView.setText(getString(R.string.resend_otp))
                resendOtpView.setEnabled(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                timerView.setVisibility(View.VISIBLE)
                // Example: 125000 ms left gives totalSeconds 125, shown as 02:05.
                val totalSeconds = millisUntilFinished / 1000
                timerView.setText(String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60))
            }
        }.start()
    }

    private fun setupDigitField(field: OTPEditText, index: Int) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Focus moves forward once a field holds one character and moves back once it becomes
            // empty; the last field (index 5) clears focus instead of moving on. Example: typing
            // into index 2 moves focus to index 3.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (field.getText().toString().length == 0) {
                    if (index > 0) {
                        digitFields[index - 1].requestFocus()
                    }
                } else if (field.getText().toString().length == 1) {
                    if (index < 5) {
                        digitFields[index + 1].requestFocus()
                    } else {
                        ViewUtils2.clearFocus(digitFields[index])
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        field.setOnKeyListener(OtpKeyListener(this, index, field))
    }

    /**
     * Verify the OTP with the server and register the user once it matches.
     */
    fun verifyOtp(phone: String?, otp: String?, name: String?): Boolean {
        // Returns false only when offline and before any request is made; true means the request
        // was sent, not that the OTP matched.
        if (!NetworkUtils2.isConnected(applicationContext)) {
            return false
        }

        val verifyCallback = object : ApiCallback {
            override fun onSubscribe(d: Disposable) {
                // Called when the subscription starts; it marks the request in flight for
                // onBackPressed.
                isVerifying = true
                showSnackbar(getString(R.string.toast_verifying))
            }

            override fun onSuccess(data: Any) {
                val response = data as JSONObject
                Timber.d("VERIFY: %s", response.toString())
                // Both values are reset before parsing, so a missing key leaves them empty and
                // sends control down the error branches below.
                verifyStatus = ""
                verifyDetails = ""

                try {
                    verifyStatus = response.getString("Status")
                    verifyDetails = response.getString("Details")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    isVerified = false
                }

                isVerifying = false
                dismissSnackbar()

                // Registration follows only when the status is Success and the details read OTP
                // Matched. Otherwise a non-empty Details text from the server is shown, falling
                // back to the generic error when it is empty.
                if (verifyStatus == "Success" && verifyDetails == "OTP Matched") {
                    // OTP verified - register user
                    val registrationCallback = SignInCallback(this@VerifyActivity, phone)
                    // Registration reuses the stored session ID and sends name and phone as
                    // headers; its reply reaches SignInCallback through ObjectPassCallback on the
                    // main thread.
                    val registrationRequest = Rx2ANRequest.GetRequestBuilder(KrishiApi.buildUrl("/partner/user_registration/"))
                    registrationRequest.addHeaders("Version", "vr_cnt")
                    registrationRequest.addHeaders("SESSION_ID", SessionPrefs.getSessionId(this@VerifyActivity))
                    registrationRequest.addHeaders("Network", NetworkUtils2.getNetworkType(this@VerifyActivity.applicationContext))
                    registrationRequest.addHeaders("Latitude", SessionPrefs.getUserLocation(this@VerifyActivity).split(",").toTypedArray()[0])
                    registrationRequest.addHeaders("Longitude", SessionPrefs.getUserLocation(this@VerifyActivity).split(",").toTypedArray()[1])
                    registrationRequest.addHeaders("Language", SessionPrefs.getLanguagePreference(this@VerifyActivity))
                    registrationRequest.addHeaders("Name", name)
                    registrationRequest.addHeaders("Phone", phone)
                    Rx2ANRequest(registrationRequest).jsonObjectObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ObjectPassCallback(registrationCallback))
                } else if (verifyDetails != "") {
                    ViewUtils2.showMessage(parentContainer, verifyDetails, false)
                } else {
                    ViewUtils2.showMessage(parentContainer, getString(R.string.toast_unknown_error), false)
                }
            }

            override fun onError(throwable: Throwable) {
                // Clearing the in-flight flag lets back navigation work again after a failure.
                isVerified = false
                isVerifying = false
                dismissSnackbar()
                ViewUtils2.showMessage(parentContainer, getString(R.string.toast_unknown_error), true)
            }
        }

        val verifyRequest = Rx2ANRequest.GetRequestBuilder(KrishiApi.buildUrl("/partner/verify_otp/"))
        verifyRequest.addHeaders("Version", "vr_cnt")
        verifyRequest.addHeaders("SESSION_ID", SessionPrefs.getSessionId(this))
        verifyRequest.addHeaders("Phone", phone)
        verifyRequest.addHeaders("OTP", otp)
        // The reply is handled by verifyCallback through ObjectRouteCallback on the main thread.
        Rx2ANRequest(verifyRequest).jsonObjectObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ObjectRouteCallback(verifyCallback))

        return true
    }

    /**
     * JvmField exposes this callback as a plain field to Java callers.
     */
    @JvmField
    val syncCallback: ApiCallback = object : ApiCallback {
        override fun onSubscribe(d: Disposable) {
            // isSyncing is cleared only in onError, because the success path finishes the
            // activity.
            isSyncing = true
            showSnackbar(getString(R.string.toast_syncing))
        }

        override fun onSuccess(data: Any) {
            val dao = AppDatabase.getDatabase(applicationContext).imageDao()
            val response = data as JSONObject
            try {
                val dataArray = response.getJSONArray("data")
                for (i in 0 until dataArray.length()) {
                    val item = dataArray.getJSONObject(i)
                    Timber.i("history data: %s", item.toString())
                    val image = CameraImage()
                    // The ID is the current time in milliseconds with the loop index appended as
                    // text; for example, a time of 5000 and index 3 give 50003.
                    image.id = "" + System.currentTimeMillis() + i
                    image.controlMeasures = item.getString("ControlMeasures")
                    // CurativeMeasures is optional and skipped when null. The other getString keys
                    // are required, and a missing one ends the loop through the outer
                    // JSONException catch, keeping the rows already inserted.
                    if (!item.isNull("CurativeMeasures")) {
                        image.curative = item.getString("CurativeMeasures")
                    }
                    image.confirmedDiseaseCode = item.getString("Category")
                    image.crop = item.getString("Crop Code")
                    image.cropName = item.getString("Crop")
                    image.languageCode = item.getString("Language")
                    // imageTime and createTime are both parsed from the same Image Timestamp text
                    // in yyyy-MM-dd HH:mm:ss form.
                    image.imageTime = AnalyticsUtils.parseDate(item.getString("Image Timestamp"), "yyyy-MM-dd HH:mm:ss", false)
                    image.createTime = AnalyticsUtils.parseDate(item.getString("Image Timestamp"), "yyyy-MM-dd HH:mm:ss", false)
                    image.imageName = item.getString("Image Name")
                    if (item.has("URL")) {
                        image.remote = item.getString("URL")
                    }
                    image.resulted = 2
                    image.uploaded = 2
                    image.source = "1"
                    // A failure inserting or downloading one record is caught here, so the
                    // remaining records are still processed; only records with i from 0 to 2 get
                    // their image downloaded.
                    try {
                        dao.insert(image)
                        if (i < 3) {
                            KrishiApi.downloadHistoryImage(this@VerifyActivity, image, dao)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Reached even after a parse error, so any successful reply ends by finishing this
            // screen and restarting from SplashActivity.
            dismissSnackbar()
            Toast.makeText(this@VerifyActivity, getString(R.string.toast_sync_complete), Toast.LENGTH_SHORT).show()
            finish()
            IntentUtils.startFreshActivity(
                Intent(this@VerifyActivity, SplashActivity::class.java),
                this@VerifyActivity.applicationContext
            )
        }

        override fun onError(throwable: Throwable) {
            // On error the user stays on this screen, and back navigation is allowed again.
            isSyncing = false
            dismissSnackbar()
            ViewUtils2.showMessage(parentContainer, getString(R.string.toast_unknown_error), false)
        }
    }

    /**
     * Only one snackbar is kept: any visible one is dismissed before the new message replaces it.
     */
    private fun showSnackbar(message: String) {
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
        }
        snackbar = ViewUtils2.createSnackbar(parentContainer, this, message)
        snackbar!!.show()
    }

    /**
     * Does nothing when no snackbar exists or it is already hidden.
     */
    private fun dismissSnackbar() {
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches for the SMS consent result.
         */
        private const val SMS_CONSENT_REQUEST = 461

        /**
         * Static wrappers give other classes access to the private snackbar methods.
         */
        @JvmStatic
        fun showSnackbar(activity: VerifyActivity, message: String) = activity.showSnackbar(message)

        @JvmStatic
        fun dismissSnackbar(activity: VerifyActivity) = activity.dismissSnackbar()
    }
}
