package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.widget.RatingBar
import android.widget.Toast
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ConfirmationDialogFragment
import com.caltalio.krishidoctor.data.AppDatabase
import com.caltalio.krishidoctor.ui.detail.DetailActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.krishe.nidaan.R
import analytics.AnalyticsUtils
import callback.RatingCallbackImpl
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.KrishiApi
import app.network.NetworkUtils2
import app.network.RatingCallback
import prefs.SessionPrefs
import com.rx2androidnetworking.Rx2ANRequest
import io.reactivex.schedulers.Schedulers

/**
 * Dialog button listener shared by the buttons of [ConfirmationDialogFragment] and the rating
 * dialog of the detail page.
 */
class DialogClickListener : DialogInterface.OnClickListener {
    /**
     * Specifies what type of click this is: 0 for the positive button, 1 for the negative button,
     * 2 for the rating dialog.
     */
    @JvmField
    val choice: Int

    // Generic values to pass arguments to the callbacks from the constructor
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    /**
     * Will be called when creating a positive/negative button
     *
     * @param listener the [ConfirmationDialogFragment] that this is setup on
     * @param values   the values to be passed to the listener
     * @param clickType 0 for the positive button, 1 for the negative button
     */
    constructor(
        listener: ConfirmationDialogFragment?, values: Array<String?>?,
        clickType: Int
    ) : super() {
        // The listener and values are kept untyped, and onClick casts them back according to
        // choice.
        choice = clickType
        target = listener
        extra = values
    }

    /**
     * Used for the ratings dialog in the detail page
     *
     * @param activity   the [DetailActivity] reference for the detail page
     * @param ratingBar  the [RatingBar] view from the dialog
     */
    constructor(activity: DetailActivity?, ratingBar: RatingBar?) {
        choice = 2
        target = activity
        extra = ratingBar
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any choice other than 0 or 1 takes the rating branch, which casts target and extra back
        // to the types stored by the rating constructor.
        when (choice) {
            0 -> {
                ((target as ConfirmationDialogFragment).parentFragment as ConfirmationDialogFragment.Listener)
                    .onConfirmation(true, extra as Array<String?>)
                return
            }
            1 -> {
                ((target as ConfirmationDialogFragment).parentFragment as ConfirmationDialogFragment.Listener)
                    .onConfirmation(false, extra as Array<String?>)
                return
            }
            else -> {
                // Verify if any rating was selected and log it in all places
                val activity = target as DetailActivity
                val ratingBar = extra as RatingBar
                // A rating of 0 means no star was picked, so nothing is stored, sent or logged.
                if (ratingBar.rating > 0.0f) {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.toast_feedback_thanks),
                        Toast.LENGTH_SHORT
                    ).show()
                    val rating = ratingBar.rating
                    // The image is marked as rated locally before the request is built, so it
                    // stays marked even when the upload is skipped or fails.
                    activity.isCompleted = true
                    val dao = AppDatabase.getDatabase(activity.applicationContext).imageDao()
                    val ratedImage = activity.detailData
                    ratedImage.rated = 1
                    dao.update(ratedImage)
                    val callback = RatingCallbackImpl(activity)
                    val image = activity.detailData
                    val crop = image.crop
                    val category = image.confirmedDiseaseCode
                    val packetId = image.packetId
                    // The rating is only uploaded when both crop and category are known. Closing
                    // the page and analytics still run either way.
                    if (category != null && crop != null) {
                        val url = KrishiApi.buildUrl("/example/save_rating/")
                        val builder = Rx2ANRequest.PostRequestBuilder(url)
                        builder.addBodyParameter("Version", "vr_cnt")
                        builder.addBodyParameter("SESSION_ID", SessionPrefs.getSessionId(activity))
                        builder.addBodyParameter("PACKET_ID", packetId)
                        builder.addBodyParameter("User Id", SessionPrefs.getUserId(activity))
                        builder.addBodyParameter("token", SessionPrefs.getToken(activity))
                        builder.addBodyParameter("Network", NetworkUtils2.getNetworkType(activity.applicationContext))
                        // The stored location has the form "latitude,longitude"
                        builder.addBodyParameter("Latitude", SessionPrefs.getUserLocation(activity).split(",").toTypedArray()[0])
                        builder.addBodyParameter("Longitude", SessionPrefs.getUserLocation(activity).split(",").toTypedArray()[1])
                        builder.addBodyParameter("Language", SessionPrefs.getLanguage(activity))
                        builder.addBodyParameter("Crop", crop)
                        builder.addBodyParameter("Category", category)
                        // The float is sent as text, e.g. 4.0f becomes "4.0".
                        builder.addBodyParameter("Rating", rating.toString())
                        // The request runs on a background scheduler and its result is delivered
                        // on the main thread, because the observer's callback holds the activity.
                        builder.build().getJSONObjectObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RatingCallback(callback))
                    } else {
                        Logger2.log("Null crop / category. Skip rating")
                    }
                    // The page is closed right after the request is subscribed. The rating is
                    // still read from ratingBar for the analytics calls below.
                    activity.onBackPressed()
                    val bundle = Bundle()
                    // The rating is logged as a double, e.g. 3.5f becomes 3.5.
                    bundle.putDouble("Rating", ratingBar.rating.toDouble())
                    AnalyticsUtils.logEvent(activity, "RatingsGiven", bundle)
                    val userRating = ratingBar.rating
                    Logger2.log("Analytics.setUserProperty %s = %s", "Rating", userRating)
                    val ratingText = userRating.toString()
                    FirebaseAnalytics.getInstance(activity).setUserProperty("Rating", ratingText)
                    val ratingValue: Float? = userRating
                    val cleverTap = CleverTapAPI.getDefaultInstance(activity)
                    val profile = HashMap<String, Any?>()
                    profile["Rating"] = ratingValue
                    // getDefaultInstance can return null, so the profile is only pushed when an
                    // instance exists.
                    if (cleverTap != null) {
                        cleverTap.pushProfile(profile)
                    }
                }
                return
            }
        }
    }
}
