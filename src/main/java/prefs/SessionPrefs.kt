package prefs

import android.content.Context
import android.preference.PreferenceManager
import org.json.JSONException
import org.json.JSONObject

/**
 * The user's session values kept in the USER_DETAILS preferences, and the crop, weather and
 * language maps that the Application fills at start-up.
 */
object SessionPrefs {
    private const val USER_DETAILS = "com.caltalio.krishidoctor.USER_DETAILS"

    @JvmField
    var weatherIcons: HashMap<String, Int> = HashMap()

    @JvmField
    var cropIcons: HashMap<String, Int> = HashMap()

    /** Crop names by crop code, for the language the crops were loaded in. */
    @JvmField
    var crops: HashMap<String, String> = HashMap()

    @JvmField
    var cropNames: MutableList<String> = ArrayList()

    @JvmField
    var cropCodes: MutableList<String> = ArrayList()

    @JvmField
    var languageNames: HashMap<String, String>? = null

    @JvmField
    var languageLetters: HashMap<String, String>? = null

    private fun prefs(context: Context) = context.getSharedPreferences(USER_DETAILS, Context.MODE_PRIVATE)

    /** Loads the crop names and codes stored for the language by KrishiApi.fetchCrops. */
    @JvmStatic
    fun loadCrops(context: Context, language: String) {
        crops = HashMap()
        cropNames = ArrayList()
        cropCodes = ArrayList()
        val stored = prefs(context).getString("key_crop_names_codes:$language", null) ?: return
        try {
            val json = JSONObject(stored)
            val names = json.getJSONArray("Crops")
            val codes = json.getJSONArray("Codes")
            for (i in 0 until minOf(names.length(), codes.length())) {
                cropNames.add(names.getString(i))
                cropCodes.add(codes.getString(i))
                crops[codes.getString(i)] = names.getString(i)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getCropName(code: String?): String = crops[code] ?: (code ?: "")

    /** A name the backend sent, shown as is: it answers in the language the request named. */
    @JvmStatic
    fun getLocalizedText(text: String?): String = text ?: ""

    @JvmStatic
    fun setCropLanguage(context: Context, language: String) {
        prefs(context).edit().putString("key_crop_language", language).apply()
    }

    @JvmStatic
    fun appInstanceId(context: Context): String = prefs(context).getString("app_instance_id", "") ?: ""

    @JvmStatic
    fun getAppInstanceId(context: Context): String = appInstanceId(context)

    /** The chosen language code, English until one is chosen. */
    @JvmStatic
    fun getLanguagePreference(context: Context): String = prefs(context).getString("key_language_code", "en") ?: "en"

    @JvmStatic
    fun getLanguage(context: Context): String = getLanguagePreference(context)

    @JvmStatic
    fun hasLanguagePreference(context: Context): Boolean = prefs(context).getBoolean("key_language_selected", false)

    /** The chosen language code, or "" while none is chosen. */
    @JvmStatic
    fun getSavedLanguage(context: Context): String =
        if (hasLanguagePreference(context)) getLanguagePreference(context) else ""

    /** Hands the language to the rewards SDK, which reads it from the default preferences. */
    @JvmStatic
    fun saveLanguage(context: Context, language: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_language_name", language).apply()
    }

    @JvmStatic
    fun getUserId(context: Context?): String = context?.let { prefs(it).getString("key_mag_user_id", "") } ?: ""

    @JvmStatic
    fun getMagUserId(context: Context?): String = getUserId(context)

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = prefs(context).getBoolean("key_mag_user_logged_in", false)

    /** The user id of a signed-in user, or "". */
    @JvmStatic
    fun getRegisteredUserId(context: Context): String = if (isLoggedIn(context)) getUserId(context) else ""

    /** The last known location as "lat,lng". */
    @JvmStatic
    fun getUserLocation(context: Context): String = prefs(context).getString("key_user_location", "0.0,0.0") ?: "0.0,0.0"

    @JvmStatic
    fun getToken(context: Context?): String = context?.let { prefs(it).getString("key_jw_token", "") } ?: ""

    @JvmStatic
    fun getSessionId(context: Context?): String = context?.let { prefs(it).getString("key_session_id", "") } ?: ""

    @JvmStatic
    fun getUserName(context: Context): String = prefs(context).getString("key_user_name", "") ?: ""

    @JvmStatic
    fun getPhone(context: Context): String = prefs(context).getString("key_user_phone", "") ?: ""
}
