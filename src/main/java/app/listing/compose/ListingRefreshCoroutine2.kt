/*
 * Shows the message as a snackbar and clears the loading flag only after it is dismissed, because
 * showSnackbar suspends until then.
 */
package app.listing.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun ListingRefreshCoroutine2(
    snackbarHostState: SnackbarHostState,
    message: String,
    loadingState: MutableState<Boolean>
) {
    snackbarHostState.showSnackbar(message)
    loadingState.value = false
}
