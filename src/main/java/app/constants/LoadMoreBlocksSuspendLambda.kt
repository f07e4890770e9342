/*
 * Loads the next page of feed blocks for the hub selected in a passed snapshot and merges it into
 * the view model's state. A failure clears loading and emits CannotLoadNextPage on the events
 * flow. A success replaces feedBlocks and sets canLoadMoreBlocks from the next-page token.
 * loadingMore is cleared after either path.
 */
package app.constants

import app.constants.HomeViewModel.FeedState
import app.search.filter.FilterQuery
import feed.location.FeedLocationPreferences.FeedLocation

class LoadMoreBlocksSuspendLambda(
    val viewModel: HomeViewModel,
    val state: FeedState,
    val location: FeedLocation?
) {

    suspend operator fun invoke() {
        with(viewModel) {
            mutableState.value = mutableState.value.copy(loading = true)

            // The hub comes from the snapshot, not the live state.
            val hub = this@LoadMoreBlocksSuspendLambda.state.let { it.hubs[it.selectedHub] }
            // On success, result.blocks becomes the whole feedBlocks list rather than being
            // appended, so the UI shows exactly the list the repository returns.
            homeRepository.loadNextPageOfFeedBlocks(hub, location?.city?.id, FilterQuery.GeoQuery()).fold(
                onFailure = {
                    mutableState.value = mutableState.value.copy(loading = false)
                    mutableEvents.emit(HomeViewModel.PagingState.CannotLoadNextPage)
                },
                onSuccess = { result ->
                    mutableState.value = mutableState.value.copy(
                        feedBlocks = result.blocks,
                        canLoadMoreBlocks = result.nextPageToken != null,
                        loading = false,
                        error = null
                    )
                }
            )

            // On failure this runs only after emit returns, and emit can suspend while collectors
            // take the event.
            loadingMore.set(false)
        }
    }
}
