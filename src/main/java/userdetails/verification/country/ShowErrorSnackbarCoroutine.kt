/*
 * Builds a message from the error state's cause through ErrorSnackbars and shows it. Because
 * showSnackbar suspends until the snackbar is dismissed or times out, the caller waits that long.
 */
package userdetails.verification.country

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.support.ErrorSnackbars

internal suspend fun ShowErrorSnackbarCoroutine(
    snackbarHostState: SnackbarHostState,
    context: Context,
    errorState: CountryState.ErrorState,
) {
    val message =
        ErrorSnackbars.getErrorMessage(
            context = context,
            throwable = errorState.cause,
        )
    snackbarHostState.showSnackbar(message = message)
}
