/*
 * Fetches through logInGuard, and only a failed fetch sets the check to NoDuplicates.
 */
package newevent.ui

internal suspend fun NewEventViewModel.initialize() {

    logInGuard.fetch(onSuccess = {}, onFailure = {
        searchState.value = DuplicateCheckState.NoDuplicates
    })

}
