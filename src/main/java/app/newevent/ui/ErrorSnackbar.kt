/*
 * Shows a snackbar for an exception, using a generic message for network errors.
 */
package app.newevent.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.dallaza.android.data.api.DallaZaApi

@Composable
internal fun ErrorSnackbar(
    error: Exception,
    snackbarHostState: SnackbarHostState,
) {
    val errorMessage = if (error is DallaZaApi.DallaZaApiError.DallaZaApiNetworkError) {
        stringResource(R.string.generic_error_message)
    } else {
        // Uses the exception's own message when it has one; otherwise it falls back to the generic
        // error title.
        error.message ?: stringResource(R.string.generic_error_title)
    }
    // Keyed on error, so recomposing with the same error does not show it again.
    LaunchedEffect(error) {
        snackbarHostState.showSnackbar(message = errorMessage)
    }
}
