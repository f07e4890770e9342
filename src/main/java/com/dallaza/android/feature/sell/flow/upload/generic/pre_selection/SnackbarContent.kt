/*
 * Fills the Scaffold's snackbar slot with the shared snackbarHost, bound to the given host state.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples.snackbarHost

@Composable
internal fun SnackbarContent(snackbarHostState: SnackbarHostState) {
    snackbarHost(snackbarHostState = snackbarHostState)
}
