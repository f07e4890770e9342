package app.jalvavel

/**
 * Reloads the filtered events by refreshing the view model.
 */
internal suspend fun reloadFilteredEvents(searchViewModel: SearchViewModel) {
    // Suspends while refresh runs. The call always passes doNotCachePrevious = true.
    searchViewModel.refresh(doNotCachePrevious = true)
}
