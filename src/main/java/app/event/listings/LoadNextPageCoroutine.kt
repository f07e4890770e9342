/*
 * Appends the next page to the listings already shown, marking loadingMore during the fetch and
 * restoring the earlier state if the fetch returns an error.
 */
package app.event.listings

import app.event.listings.AvailableListingsViewModel.UiState

internal suspend fun AvailableListingsViewModel.loadNextPage() {
    // Only valid while listings are shown; from the loading or error state it throws.
    val loadedState = uiState.value as? UiState.ContentState.Listings ?: throw IllegalStateException()
    state.value = loadedState.copy(loadingMore = true)

    when (
        val result = loadPage(
            eventId = loadedState.eventId,
            eventTypeId = loadedState.eventTypeId,
            dateRange = loadedState.dateRange,
            firstLoad = false,
            nextPageToken = loadedState.nextPageToken,
        )
    ) {
        is UiState.ContentState.Listings -> {
            // Builds on the snapshot taken before the fetch, so 5 listings shown plus 10 fetched
            // gives 15, and eventWantedCount keeps its earlier value.
            state.value = loadedState.copy(
                listings = loadedState.listings + result.listings,
                nextPageToken = result.nextPageToken,
                loadingMore = false,
            )
        }
        else -> state.value = loadedState
    }
}
