/*
 * Holds the home feed state for the UI and reloads it when the feed location changes. A collector
 * started in init watches the location store's override. While nothing has loaded yet, it runs the
 * full hub and first-page load; otherwise it refetches the first page for the selected hub through
 * ChangeHubSuspendLambda. Results land in mutableState as a FeedState, and a failed next-page load
 * is sent as a one-shot event on mutableEvents. Both load paths may write a nearest city back into
 * the location store that the same collector watches.
 */
package app.constants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.listing2.FeedBlock
import app.listing2.Hub
import app.search.filter.FilterQuery
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import feed.location.FeedLocationPreferences
import feed.location.FeedLocationPreferences.FeedLocation
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import spotify.SpotifyConnectDismissStore
import java.util.concurrent.atomic.AtomicBoolean

class HomeViewModel(
    val dispatchers: CoroutineDispatchers,
    val orwell: TrackingSinks,
    val featureFlags: SpotifyConnectDismissStore,
    val feedLocationStore: FeedLocationPreferences,
    val homeRepository: HomeRepository,
    val userManager: UserManager,
    val socialRepository: SocialRepository
) : ViewModel() {
    /**
     * The initial FeedState has loading set to true and no hubs, so the first location value
     * collected takes the full-load branch.
     */
    val mutableState = MutableStateFlow(FeedState())
    val state: StateFlow<FeedState> = mutableState

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until every current collector has received it.
     */
    val mutableEvents = MutableSharedFlow<PagingState>()
    val events: SharedFlow<PagingState> = mutableEvents.asSharedFlow()

    // Cleared once a next-page load of feed blocks has finished.
    val loadingMore = AtomicBoolean()

    init {
        viewModelScope.launch(dispatchers.main) {
            feedLocationStore.locationOverride.collect {
                // Still loading or no hubs means no usable selectedHub exists yet, so the hubs
                // themselves must be fetched.
                if (state.value.loading || state.value.hubs.isEmpty()) {
                    // This only launches a separate IO coroutine and returns at once, so the
                    // collector is free for the next location value while the load runs.
                    loadHubsAndFirstPage()
                } else {
                    // The hub comes from the current selectedHub, and the location is read fresh
                    // from the store rather than taken from the collected value. The call runs
                    // inline, so the next location value waits until it returns.
                    ChangeHubSuspendLambda(
                        this@HomeViewModel,
                        mutableState.value.hubs[state.value.selectedHub],
                        feedLocationStore.loadFeedLocation(),
                        state.value
                    )()
                }
            }
        }
    }
    data class FeedState(
        val hubs: List<Hub> = emptyList(),
        val selectedHub: Int = 0,
        val feedBlocks: List<FeedBlock> = emptyList(),
        val canLoadMoreBlocks: Boolean = false,
        val loading: Boolean = true,
        val error: Throwable? = null
    )

    /**
     * Location and hub index are read before the launch. A stale index falls back to the first
     * hub, and an empty hub list ends loading with no hubs.
     */
    fun loadHubsAndFirstPage() {
        val location = feedLocationStore.loadFeedLocation()
        val hubIndex = state.value.selectedHub
        viewModelScope.launch(dispatchers.io) {
            mutableState.value = state.value.copy(loading = true)
            // A failure keeps the previous hubs and blocks and sets only the error. Fallback
            // example: a saved index of 3 with two hubs returned makes getOrNull give null, so
            // hubs[0] is used, and selectedHub becomes indexOf(hub) = 0.
            homeRepository.getFeedHubs().fold(
                onFailure = { e ->
                    mutableState.value = state.value.copy(loading = false, error = e)
                },
                onSuccess = { hubs ->
                    val hub = hubs.getOrNull(hubIndex)
                        ?: hubs.firstOrNull()
                        ?: run {
                            // This replaces the whole state, so the old blocks and any old error
                            // are cleared too.
                            mutableState.value = FeedState(loading = false)
                            // Leaves the outer onSuccess lambda, so no first-page request is made.
                            return@fold
                        }
                    homeRepository.getFirstPageOfFeedBlocks(hub, location?.city?.id, FilterQuery.GeoQuery()).fold(
                        onFailure = { e ->
                            mutableState.value = state.value.copy(loading = false, error = e)
                        },
                        onSuccess = { firstPage ->
                            firstPage.nearestCity?.let { shape ->
                                with(feedLocationStore) {
                                    locationOverride.value =
                                        FeedLocation.City(
                                            id = shape.id,
                                            name = shape.name
                                        )
                                }
                            }

                            mutableState.value = FeedState(
                                hubs = hubs,
                                selectedHub = hubs.indexOf(hub).coerceAtLeast(0),
                                feedBlocks = firstPage.blocks,
                                canLoadMoreBlocks = firstPage.nextPageToken != null,
                                loading = false,
                                error = null
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Carried on the events flow instead of in FeedState, so each failure reaches collectors once.
     */
    sealed interface PagingState {
        data object CannotLoadNextPage : PagingState
    }
}
