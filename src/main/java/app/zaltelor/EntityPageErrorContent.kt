/*
 * Shows the dismissible screen with an empty title while the country page is in the error or
 * uninitialised state, and shows nothing otherwise.
 */
package app.zaltelor

import androidx.compose.runtime.Composable
import app.dialog.Screen

@Composable
fun EntityPageErrorContent(state: CountryViewModel.UiState, onDismiss: () -> Unit) {
    val show = state is CountryViewModel.UiState.Error || state is CountryViewModel.UiState.Uninitialised
    if (show) {
        Screen(title = "", onDismiss = onDismiss)
    }
}
