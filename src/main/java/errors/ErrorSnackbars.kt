package errors

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows an error to the user as a snackbar on the fragment's view: the error's message, or a generic one. */
object ErrorSnackbars {
    fun show(fragment: Fragment, throwable: Throwable) {
        val view = fragment.view ?: return
        val message = throwable.message ?: view.context.getString(com.dallaza.dallaza.R.string.common_error_something_went_wrong)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** The same on an activity's content view (the share page, which has no fragment). */
    fun show(snackbarHostParent: Activity, error: Throwable) {
        val view = snackbarHostParent.findViewById<android.view.View>(android.R.id.content) ?: return
        val message = error.message ?: view.context.getString(com.dallaza.dallaza.R.string.common_error_something_went_wrong)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
