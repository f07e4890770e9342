/*
 * Stores the chosen reason; any non-null reason lets the screen's remove button become enabled.
 */
package account.remove.screen

fun RemoveAccountViewModel.reasonSelected(reason: RemoveAccountUiState.Reason) {
    mutableUiState.value = mutableUiState.value.copy(reason = reason)
}
