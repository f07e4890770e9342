/*
 * Draws an untitled screen scaffold with a back callback only while the page is uninitialised or
 * has failed; in any other state it draws nothing.
 */
package app.nornelin

import androidx.compose.runtime.Composable
import app.dialog.ScreenScaffold

@Composable
fun ConditionalActionSheet(
    state: OrganizerEntityViewModel.ViewState,
    onNavigationClick: () -> Unit
) {
    if (state is OrganizerEntityViewModel.ViewState.Uninitialised || state is OrganizerEntityViewModel.ViewState.Failure) {
        ScreenScaffold.screen(title = "", onNavigationClick = onNavigationClick)
    }
}
