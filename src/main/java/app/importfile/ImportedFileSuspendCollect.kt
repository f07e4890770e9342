/*
 * Collects the view model's events until the coroutine is cancelled. Errors show messageText,
 * deletions show titleText, and exit calls onDone. Each showSnackbar suspends, so later events
 * wait for it.
 */
package app.importfile

import androidx.compose.material3.SnackbarHostState

private suspend fun ImportedFileViewModel.suspendCollect(onDone: () -> Unit, snackbarState: SnackbarHostState, titleText: String, messageText: String) = eventFlow.collect { event ->
    when (event) {
        is ImportedFileViewModel.UiEvent.ErrorEvent -> snackbarState.showSnackbar(messageText)
        is ImportedFileViewModel.UiEvent.ShowDeletedSnackbarEvent -> snackbarState.showSnackbar(titleText)
        is ImportedFileViewModel.UiEvent.ExitEvent -> onDone()
    }
}
