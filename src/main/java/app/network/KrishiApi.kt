/*
 * Builds and sends the app's HTTP requests with Rx2AndroidNetworking and reports results to an
 * ApiCallback, or for history images to a RecordDao. Each JSON request is subscribed on the io
 * scheduler and observed on the Android main thread, so its callbacks run on the UI thread. Every
 * JSON request sends a SESSION_ID header read from SessionPrefs, and fetchCrops also needs a
 * stored token and returns early without one. fetchCrops and fetchToken write parts of their
 * responses into the user-details SharedPreferences file before reporting success. File downloads
 * take a directory from resolvePicturePath and finish in a DownloadListener.
 */
package app.network

import android.content.Context
import app.camera.dao.RecordDao
import com.caltalio.krishidoctor.data.entity.CameraImage
import prefs.SessionPrefs
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Provides utility methods for sending HTTP Requests to the API end points
 */
object KrishiApi {

    /**
     * A var so the host can be changed at runtime; buildUrl reads it on each call, so a change
     * applies only to requests built after it.
     */
    var baseUrl = "http://api.backend.example:8000"

    val apiKey = "YOUR_API_KEY"

    val instance: KrishiApi? = null

    var cache: HashMap<String, Any> = hashMapOf()

    // helper method for building urls
    @JvmStatic
    fun buildUrl(path: String): String{
        // Plain concatenation with no separator added, so path must begin with "/", as in
        // buildUrl("/partner/get_crops/").
        return baseUrl + path
    }

    /**
     * Fetches the crop list in the stored language, caches the raw JSON per language and then asks
     * SessionPrefs to load it.
     */
    @JvmStatic
    fun fetchCrops(callback: ApiCallback, context: Context) {
        val authToken = SessionPrefs.getToken(context)
        // With no stored token the method returns without calling any callback method, so the
        // caller gets no success, error or completion.
        if(authToken == "")
            return

        // Read once so the Language header, the preference key and the saved crop language all use
        // the same value even if the setting changes mid-request.
        val language = SessionPrefs.getLanguage(context)
        val url = buildUrl("/partner/get_crops/")

        Rx2AndroidNetworking.get(url)
            .addHeaders("Version", "vr_cnt")
            .addHeaders("SESSION_ID", SessionPrefs.getSessionId(context))
            .addHeaders("token", authToken)
            .addHeaders("Language", language)
            .apply {
                val userId = SessionPrefs.getUserId(context)
                // The User Id header is added only when a user id is stored; an empty id sends the
                // request without it.
                if(userId != "")
                    addHeaders("User Id", userId)
            }
            .build()
            .jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {
                    callback.onSubscribe(d)
                }

                // Success requires both the "Crops" and "Codes" keys; a reply missing either is
                // reported as onError(null), with no Throwable.
                override fun onNext(jsonObject: JSONObject) {
                    Timber.d("CROPS: %s", jsonObject.toString())
                    if(jsonObject.has("Crops") && jsonObject.has("Codes")) {
                        val preferences = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        // One entry per language, so for language "en" the key is
                        // "key_crop_names_codes:en" and other languages' cached lists stay as they
                        // were.
                        editor.putString("key_crop_names_codes:$language", jsonObject.toString())
                        // commit writes synchronously, so the cached string is stored before
                        // setCropLanguage and loadCrops run below.
                        editor.commit()

                        // Save the Language code with which this data has been fetched
                        SessionPrefs.setCropLanguage(context, language)
                        SessionPrefs.loadCrops(context, language)
                        callback.onSuccess(jsonObject)
                    } else {
                        callback.onError(null)
                    }
                }

                override fun onComplete() {
                    callback.onComplete()
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }
            })
    }

    /**
     * Sends a request for OTP to the API endpoint.
     * @param phone    The Phone number.
     */
    @JvmStatic
    fun requestOtp(callback: ApiCallback, context: Context, phone: String) {
        // Requests an OTP for the phone number; no token header is sent here, and the response
        // goes to the callback without checks.
        val url = buildUrl("/partner/generate_otp/")

        Rx2AndroidNetworking.get(url)
            .addHeaders("Version", "vr_cnt")
            .addHeaders("SESSION_ID", SessionPrefs.getSessionId(context))
            .addHeaders("Phone", phone)
            .build()
            .jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {
                    callback.onSubscribe(d)
                }

                override fun onNext(jsonObject: JSONObject) {
                    callback.onSuccess(jsonObject)
                }

                override fun onComplete() {
                    callback.onComplete()
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }

            })
    }

    /**
     * Sends a request to download an image.
     * @param rxEvents    The listener for the API Response.
     * @param context   The calling Context.
     * @param imagePath   The Image Url to download.
     * @param imageName   Image name
     */
    fun downloadImage(rxEvents: ApiCallback, context: Context?, imagePath: String?, imageName: String?) {
        // Keeps only the directory of the resolved picture path, because the download call takes
        // directory and file name separately; "a/b/x.jpg" becomes "a/b".
        val filePath = resolvePicturePath(imageName!!, context!!).substringBeforeLast("/")
        Timber.d("[DOWNLOAD IMAGE] Path: %s", filePath)

        // Saves the file at imagePath (a URL) as filePath/imageName.
        val downloadRequest = Rx2AndroidNetworking.download(imagePath, filePath, imageName)
        downloadRequest.setPriority(Priority.MEDIUM)

        downloadRequest.build().startDownload(object : DownloadListener {
            override fun onDownloadComplete() {
                // The callback receives the directory, not the full file path; callers add
                // imageName themselves.
                rxEvents.onSuccess(filePath)
            }

            override fun onError(anError: ANError) {
                rxEvents.onError(anError)
            }

        })
    }

    /**
     * Sends a request to download a used image for history.
     * @param context         The calling Context.
     * @param cameraImage     The Camera Image
     * @param recordDao       The record DAO
     */
    fun downloadHistoryImage(context: Context?, cameraImage: CameraImage, recordDao: RecordDao) {
        // Two steps: this JSON request asks for the image's URL by name, and onNext then starts
        // the actual file download.
        val url = buildUrl("/partner/get_history_img/")

        // Sent with LOW priority, while the follow-up file download uses MEDIUM.
        val request = Rx2AndroidNetworking.get(url)
            .addHeaders("Content-Type", "application/json")
            .addHeaders("Version", "vr_cnt")
            .addHeaders("SESSION_ID", SessionPrefs.getSessionId(context))
            .addHeaders("User Id", SessionPrefs.getUserId(context))
            .addHeaders("token", SessionPrefs.getToken(context))
            .addHeaders("Image Name", cameraImage.imageName)
            .setPriority(Priority.LOW)
            .build()

        request.jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(imageData: JSONObject) {
                    try {
                        // getString throws JSONException when "Image URL" is absent; the catch
                        // below only prints it, so no download starts and the DAO is not updated.
                        val imageUrl = imageData.getString("Image URL")
                        // The remote URL is set on the in-memory object here and reaches the
                        // database only when ImageDownloadListener calls update after the
                        // download.
                        cameraImage.remote = imageUrl
                        Timber.i("image url: %s",imageUrl)

                        // A one-element array gives ImageDownloadListener a holder it can change,
                        // so it can add the file name to this same directory string.
                        val imagePath = arrayOf("")
                        imagePath[0] = resolvePicturePath(cameraImage.imageName, context!!).substringBeforeLast("/")
                        Timber.i("image path: %s",imagePath[0])

                        val downloadRequest = Rx2AndroidNetworking.download(imageUrl, imagePath[0], cameraImage.imageName)
                        downloadRequest.setPriority(Priority.MEDIUM)

                        downloadRequest.build().startDownload(ImageDownloadListener(imagePath, cameraImage,recordDao))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * Gets a fresh token using the session id and fixed credentials, stores it with its fetch
     * time, then reports success.
     */
    @JvmStatic
    fun fetchToken(listener: ApiCallback, context: Context) {
        val url = buildUrl("/partner/get_token/")

        Rx2AndroidNetworking.get(url)
            .addHeaders("Version", "vr_cnt")
            .addHeaders("SESSION_ID", SessionPrefs.getSessionId(context))
            .addHeaders("Username", "YOUR_API_USERNAME")
            .addHeaders("Password", "YOUR_API_PASSWORD")
            .build()
            .jsonObjectObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {
                    listener.onSubscribe(d)
                }

                override fun onNext(jsonObject: JSONObject) {
                    Timber.d("[TOKEN]: Response received")

                    // A reply without "Token" is reported as an error Throwable instead of
                    // success.
                    if (jsonObject.has("Token")) {
                        try {
                            val refreshedToken = jsonObject.getString("Token")
                            var prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                            var editor = prefs.edit()
                            editor.putString("key_jw_token", refreshedToken)
                            editor.apply()

                            // The fetch time is saved in epoch milliseconds under its own key,
                            // right after the token.
                            val timestamp = System.currentTimeMillis()
                            prefs = context.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE)
                            editor = prefs.edit()
                            editor.putLong("key_jwt_fetch_time", timestamp)
                            editor.apply()

                            // Both edits use apply, which queues the disk write, so success may be
                            // reported before the values reach storage.
                            listener.onSuccess(jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            listener.onError(e)
                        }
                    } else {
                        listener.onError(Throwable("[TOKEN]: Error Response"))
                    }
                }

                override fun onComplete() {
                    listener.onComplete()
                }

                override fun onError(e: Throwable) {
                    listener.onError(e)
                    // Logged only after the listener has been told of the error.
                    Timber.d("[TOKEN]: Error %s", e.message)
                }

            })
    }
}
