package snackbar

import android.app.Activity
import android.view.View
import com.dallaza.dallaza.R
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the error's message in a snackbar over the activity's content, or the general error text
 * when the error carries no message.
 */
fun Activity.showErrorSnackbar(throwable: Throwable) {
    val message = throwable.message ?: getString(R.string.error_general)
    Snackbar.make(requireViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}
