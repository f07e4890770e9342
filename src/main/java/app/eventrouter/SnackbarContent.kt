/*
 * Shows a top bar with an empty title and back navigation while loading or on error. Any other
 * state draws nothing.
 */
package app.eventrouter

import androidx.compose.runtime.Composable
import components.AppTopBar

@Composable
internal fun SnackbarContent(screenState: EventRouterViewModel.ScreenState, callbacks: EventScreenCallbacks) {
    when (screenState) {
        is EventRouterViewModel.ScreenState.Loading, is EventRouterViewModel.ScreenState.Error -> AppTopBar(title = "", onNavigationClick = callbacks.onBack)

        else -> Unit
    }
}
