/*
 * Fetches the viewer on the IO dispatcher and publishes either an editable form prefilled with
 * username and biography, or Loading.
 */
package profile.bio

import kotlinx.coroutines.withContext

internal suspend fun BioViewModel.load() {
    withContext(dispatchers.io) { repository.fetchViewer() }
        .onSuccess { viewer ->
            if (viewer != null) {
                uiState.emit(
                    BioViewModel.UiHost.Form(
                        username = viewer.profile.userName,
                        text = viewer.profile.biography,
                        mode = BioViewModel.EditMode.EDITING
                    )
                )
            } else {
                // A missing viewer, like a failed fetch, yields Loading with no error shown.
                uiState.emit(BioViewModel.UiHost.Loading)
            }
        }
        .onFailure { uiState.emit(BioViewModel.UiHost.Loading) }
}
