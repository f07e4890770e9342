/*
 * Draws the snackbar host through SnackbarSamples for the state AppRootScaffold remembers.
 */
package com.dallaza.android.approot

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.SnackbarSamples

@Composable
fun SnackbarComposable(snackbarHostState: SnackbarHostState) {
    SnackbarSamples.snackbarHost(snackbarHostState)
}
