package logout

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import analytics.AnalyticsUtils
import com.caltalio.krishidoctor.ui.SplashActivity
import android.app.Activity

/**
 * The logout confirmation's OK: forgets the signed-in user (the keys the sign-in wrote) and
 * restarts at the splash screen.
 */
class LogoutClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", Context.MODE_PRIVATE).edit()
            .putBoolean("key_mag_user_logged_in", false)
            .remove("key_mag_user_id")
            .remove("key_user_phone")
            .apply()
        AnalyticsUtils.logEvent(activity, "Logout", null)
        activity.startActivity(
            Intent(activity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
