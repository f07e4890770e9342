/*
 * Builds the screen's Scaffold with a title bar, a snackbar host and the form body. It creates the
 * snackbar host state and coroutine scope once and shares both with the form, so the form's
 * snackbars appear in this scaffold's host.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView

@Composable
fun TalriTroRootContent(composeView: ComposeView, fragment: TalriTroForwardFragment) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is cancelled when this composable leaves composition, and any sheet-hiding job
    // launched from the form is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(topBar = { TalriTroTitleContent(composeView) }, snackbarHost = {
        TalriTroStateContent(snackbarHostState = snackbarHostState)
    }) { padding ->
        TalriTroFormContent(scope = coroutineScope, snackbarHostState, fragment, composeView, padding)
    }
}
