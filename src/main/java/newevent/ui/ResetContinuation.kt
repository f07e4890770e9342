/*
 * Hides the duplicate check by setting its state back to Hidden.
 */
package newevent.ui

internal suspend fun NewEventViewModel.reset() {
    searchState.value = DuplicateCheckState.Hidden
}
