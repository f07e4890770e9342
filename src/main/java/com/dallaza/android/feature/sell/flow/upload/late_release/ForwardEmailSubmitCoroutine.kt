/*
 * Shows a pending copied-email message as a snackbar, then clears the shared state so that message
 * is shown only once.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun submitForwardEmail(copiedMessageState: MutableState<String?>, snackbarHostState: SnackbarHostState) {
    val message = copiedMessageState.value
    if (message != null) {
        snackbarHostState.showSnackbar(message = message)
        // This runs only after showSnackbar returns. Writing null changes the caller's
        // LaunchedEffect key, and the restarted effect then finds nothing to show.
        copiedMessageState.value = null
    }
}
