/*
 * Wraps the removal screen in a Scaffold whose snackbar slot is EltaRioHostContent and whose
 * content receives the Scaffold's inner padding.
 */
package com.dallaza.android.feature.ticket_alerts.deeplink

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.hilt.base.EltaRioIdAndHash

@Composable
fun RemoveEltaRioContent(args: EltaRioIdAndHash, activity: RemoveEltaRioByHashActivity) {
    // remember keeps one SnackbarHostState across recompositions, so queued snackbars are not
    // dropped when this recomposes.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        snackbarHost = {
            EltaRioHostContent(
                eltaRioState = snackbarHostState
            )
        },
        content = { padding ->
            RemoveEltaRioScreenContent(
                args = args,
                activity = activity,
                padding
            )
        }
    )
}
