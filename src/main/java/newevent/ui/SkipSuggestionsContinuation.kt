/*
 * Hides the suggestions and sets isLoading before calling submit(true), so submit already sees it
 * as true.
 */
package newevent.ui

internal suspend fun NewEventViewModel.skipSuggestions() {
    searchState.value = DuplicateCheckState.Hidden
    isLoading.value = true
    submit(true)
}
