/*
 * Runs StartEditing once, when the effect first enters composition, on the session's main
 * dispatcher for an additional-info screen that has no loaded content yet.
 */
package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import editlisting.AdditionalInfoViewModel.UiState
import kotlinx.coroutines.launch

@Composable
internal fun EditAdditionalInfoEffect(viewModel: AdditionalInfoViewModel) {
    LaunchedEffect(Unit) {
        // Only start editing when no content has been loaded yet
        if (viewModel.contentState.value !is UiState.Content) {
            // Launching in viewModelScope instead of the effect's own scope means leaving
            // composition does not cancel the editing work.
            viewModel.viewModelScope.launch(viewModel.userSession.main) {
                StartEditing(viewModel).run()
            }
        }
    }
}
