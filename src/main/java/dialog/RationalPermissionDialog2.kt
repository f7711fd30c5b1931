/*
 * Shows a permission rationale dialog that cannot be dismissed by touching outside it, hides its
 * container when hidden is true, and reports the user's choice through onDecision: the primary
 * text passes true and the secondary text passes false.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.krishe.nidaan.R

import app.binding.CameraPermissionBinding

class RationalPermissionDialog2 (
    context: Context,
    private val hidden: Boolean,
    @JvmField val onDecision: (dialog: DialogInterface, decision: Boolean) -> Void?
) : AlertDialog(context, R.style.CustomAlertDialog) {

    lateinit var binding: CameraPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only here, so reading it before onCreate throws.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_rational_permission, null, false
        )
        setContentView(binding.root)

        // Disable outside touch
        setCancelable(false)

        // Setup text views
        binding.containerLayout.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.secondaryText.setOnClickListener {
            // The dialog is cancelled before the callback runs, so onDecision receives an
            // already-cancelled dialog.
            cancel()
            onDecision(this, false)
        }
        binding.primaryText.setOnClickListener {
            cancel()
            onDecision(this, true)
        }
    }
}
