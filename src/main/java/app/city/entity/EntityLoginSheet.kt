/*
 * Builds a login sheet on a Scaffold whose top bar, snackbar host and body are objects built with
 * callbacks and then invoked. A Modifier helper applies alpha only when it is needed.
 */
package app.city.entity

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.beldavo.ClosedLoopMainContent
import app.beldavo.BackNavigationBar
import app.beldavo.PageContentWrapper

@Composable
fun EntityLoginSheet(
    onLoginClicked: () -> Unit,
    activity: () -> Unit,
    settings: () -> Unit
) {
    // Remembered so the same snackbar state survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The back bar calls settings, the primary click calls onLoginClicked, and activity is passed
    // as the body's navigator. The body's invoke receives the Scaffold's content padding.
    Scaffold(
        topBar = {
            BackNavigationBar(
                onNavigateUp = { settings() },
            ).invoke()
        },
        snackbarHost = {
            PageContentWrapper(
                model = snackbarHostState,
            ).invoke()
        },
        content = {
            ClosedLoopMainContent(
                onPrimaryClick = onLoginClicked,
                navigator = activity,
            ).invoke(it)
        }
    )
}

// Fully opaque content needs no graphics layer
fun Modifier.applyAlpha(alpha: Float) = when (alpha) {
    // The check uses exact float equality, so 0.999f still creates a graphics layer.
    1f -> this
    else -> graphicsLayer(alpha = alpha)
}
