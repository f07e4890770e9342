/*
 * Renders the snackbar host for the given state, so snackbars that the form shows through that
 * same state appear here.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun TalriTroStateContent(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
}
