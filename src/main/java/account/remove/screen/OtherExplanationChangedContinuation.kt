/*
 * Replaces the explanation text in UI state and keeps all other fields.
 */
package account.remove.screen

fun RemoveAccountViewModel.otherExplanationChanged(otherExplanation: String) {
    mutableUiState.value = mutableUiState.value.copy(otherExplanation = otherExplanation)
}
