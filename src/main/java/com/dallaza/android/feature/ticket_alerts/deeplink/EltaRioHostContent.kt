/*
 * Shows the snackbars posted to the given host state, which the caller creates and keeps.
 */
package com.dallaza.android.feature.ticket_alerts.deeplink

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarHost

@Composable
fun EltaRioHostContent(eltaRioState: SnackbarHostState) {
    SnackbarHost(eltaRioState)
}
