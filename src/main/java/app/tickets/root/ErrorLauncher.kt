/*
 * For each exception, this callback launches a coroutine in the given scope that shows the generic
 * tickets error string in a snackbar.
 */
package app.tickets.root

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorLauncher(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val activity: Activity
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // showSnackbar suspends, so it runs in a new coroutine. The exception's details never
        // reach the message.
        scope.launch {
            snackbarHostState.showSnackbar(
                activity.getString(com.dallaza.android.feature.tickets.R.string.error)
            )
        }
    }
}
