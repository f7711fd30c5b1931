/*
 * Shows a referral dialog with code and phone fields that cannot be cancelled, and opens the soft
 * keyboard. The save button starts disabled, and one shared text watcher enables it once the
 * trimmed code and the phone are both non-empty. Clicks on the title and the save button both go
 * to one ReferAndEarnActionListener built with this dialog.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ReferAndEarnActionListener

import com.krishe.nidaan.R

import app.binding.ReferralBinding

class ReferralCodeDialog(
    context: Context,
    @JvmField val onConfirmListener: (
        dialog: DialogInterface,
        phone:String,
        amount:String) -> Unit
) : AlertDialog(context) {

    lateinit var binding: ReferralBinding
    /**
     * Created at construction, before binding exists, and shared by both clickable views.
     */
    private val clickListener = ReferAndEarnActionListener(this, context)

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An edit to either field rereads both fields; only the code is trimmed, so a phone of
            // spaces still counts as filled.
            val codeText = binding.codeField.text.toString().trim()
            val phoneText = binding.phoneField.text.toString()
            binding.saveButton.isEnabled = codeText.isNotEmpty() && phoneText.isNotEmpty()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_referral_code, null, false
        )
        setContentView(binding.root)

        // Disable outside touch
        setCancelable(false)

        // Setup keyboard
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Setup views
        binding.titleText.setOnClickListener(clickListener)
        // Stays disabled until the watcher sees both fields filled, because the watcher runs only
        // on text changes.
        binding.saveButton.isEnabled = false
        binding.codeField.addTextChangedListener(textWatcher)
        binding.phoneField.addTextChangedListener(textWatcher)
        binding.saveButton.setOnClickListener(clickListener)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
