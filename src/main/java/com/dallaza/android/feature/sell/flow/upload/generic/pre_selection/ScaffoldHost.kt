/*
 * Lays out the screen in a full-size Scaffold: ScreenContent as top bar, SnackbarContent as
 * snackbar slot, and ContentScaffold as body, given the Scaffold's inner padding.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

@Composable
fun ScaffoldHost(
    composeView: ComposeView,
    fragment: TicketIssuanceMethodSelectionFragment
) {
    // Remembered so the snackbar slot and the body, which posts errors, share one host state
    // across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenContent(composeView, fragment) },
        snackbarHost = { SnackbarContent(snackbarHostState = snackbarHostState) },
        content = { padding -> ContentScaffold(fragment, composeView, snackbarHostState, padding) }
    )
}
