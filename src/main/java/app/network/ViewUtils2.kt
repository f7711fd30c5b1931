package app.network

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** Messages and small view helpers shared by the screens. */
object ViewUtils2 {

    /** Shows the message in a snackbar, long when asked. */
    @JvmStatic
    fun showMessage(view: View, message: String?, long: Boolean) {
        Snackbar.make(view, message ?: "", if (long) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
    }

    /** A snackbar that stays until dismissed, for work in progress; the caller shows it. */
    @JvmStatic
    fun createSnackbar(view: View, context: Context, message: String?): Snackbar {
        return Snackbar.make(context, view, message ?: "", Snackbar.LENGTH_INDEFINITE)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun clearFocus(view: View) {
        view.clearFocus()
    }

    @JvmStatic
    fun setColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
