/*
 * Shows the copied-email snackbar; if the state isn't ShowInstructions, the cast throws.
 */
package app.hilt.sell

fun TransferOnlyEmailInstructionsViewModel.onCopyEmailClicked() {
    val state = _uiState.value as TransferOnlyEmailInstructionsViewModel.UiState.ShowInstructions
    _uiState.value = state.copy(showCopiedEmailSnackbar = true)
}
