package app.jalvavel

/**
 * Reloads the filtered events by refreshing the view model.
 */
internal suspend fun reloadFilteredEvents(searchViewModel: CalteFenViewModel) {
    // Suspends while refresh runs. The call always passes doNotCachePrevious = true.
    searchViewModel.refresh(doNotCachePrevious = true)
}
