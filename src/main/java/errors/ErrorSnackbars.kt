package errors

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows an error to the user as a snackbar on the fragment's view: the error's message, or a generic one. */
object ErrorSnackbars {
    fun show(fragment: Fragment, throwable: Throwable) {
        val view = fragment.view ?: return
        val message = throwable.message ?: view.context.getString(com.dallaza.dallaza.R.string.common_error_something_went_wrong)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
