/*
 * Reloads the first page of the feed for a chosen hub and writes the result into the view model's
 * state flow. It marks the state as loading. It then asks the repository for the hub's first page,
 * filtered by the city id from the given location. On failure it keeps the visible feed and
 * records the error. On success it may push the nearest city into the location store, then builds
 * a new FeedState from the caller's snapshot of hubs.
 */
package app.constants

import app.constants.HomeViewModel.FeedState
import app.listing2.Hub
import app.search.filter.FilterQuery
import feed.location.FeedLocationPreferences.FeedLocation

/**
 * Bundles the view model, target hub, location and the caller's FeedState snapshot so the reload
 * can run as one suspend call.
 */
class ChangeHubSuspendLambda(
    val viewModel: HomeViewModel,
    val newHub: Hub,
    val location: FeedLocation?,
    val state: FeedState
) {

    suspend operator fun invoke() {
        with(viewModel) {
            // Loading is copied from the live state, not the snapshot, so the current hubs and
            // blocks stay visible while the request runs.
            mutableState.value = mutableState.value.copy(loading = true)
            // A null location or a location without a city passes a null city id.
            homeRepository.getFirstPageOfFeedBlocks(newHub, location?.city?.id, FilterQuery.GeoQuery()).fold(
                onFailure = { e ->
                    mutableState.value = mutableState.value.copy(loading = false, error = e)
                },
                onSuccess = { firstPageOfFeedBlocks ->
                    firstPageOfFeedBlocks.nearestCity?.let { shape ->
                        with(feedLocationStore) {
                            // HomeViewModel's init collector watches locationOverride, so this
                            // write can start another reload once the current one returns.
                            locationOverride.value =
                                FeedLocation.City(
                                    id = shape.id,
                                    name = shape.name
                                )
                        }
                    }
                    mutableState.value = FeedState(
                        hubs = this@ChangeHubSuspendLambda.state.hubs,
                        selectedHub = this@ChangeHubSuspendLambda.state.hubs.indexOf(newHub),
                        feedBlocks = firstPageOfFeedBlocks.blocks,
                        canLoadMoreBlocks = firstPageOfFeedBlocks.nextPageToken != null,
                        loading = false,
                        error = null
                    )
                }
            )
        }
    }
}
