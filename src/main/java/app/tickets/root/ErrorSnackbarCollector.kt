/*
 * Shows the tickets error string in a snackbar for each emitted exception and ignores the
 * exception's contents.
 */
package app.tickets.root

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class ErrorSnackbarCollector(
    private val snackbarHostState: SnackbarHostState,
    private val activity: Activity
) : FlowCollector<Exception> {
    override suspend fun emit(value: Exception) {
        // showSnackbar suspends until the snackbar is dismissed, so later exceptions wait their
        // turn.
        snackbarHostState.showSnackbar(activity.getString(com.dallaza.android.feature.tickets.R.string.error))
    }
}
