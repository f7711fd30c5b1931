package app.home.callbacks

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.caltalio.krishidoctor.ui.home.HomeActivity

/**
 * Handles the answer of the permission dialog: asks for the permissions again,
 * or goes on to the crop picker.
 */
class PermissionDialogHandler(private val activity: HomeActivity) :
    (DialogInterface, Boolean) -> Unit {

    override fun invoke(di: DialogInterface, selectedOption: Boolean) {
        // Agreeing asks again for activity.permissions.
        if (selectedOption) {
            // 993 is the permission request code
            ActivityCompat.requestPermissions(activity, activity.permissions, 993)
        } else {
            // Declining goes straight to the crop picker without the permissions.
            activity.showCropPicker()
        }
    }
}
