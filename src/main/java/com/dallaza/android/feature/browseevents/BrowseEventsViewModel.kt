/*
 * Starts the browse-events screen's data load and sends one-shot events to the UI through three
 * shared flows. start first fetches the default highlighted genre tags, then lets the resolver
 * merge the extras with the use case's current filters and sorting. A resolved result triggers
 * loadAndUpdateStates with loadingAll set, while a missing nearby location emits on
 * startEventsFlow instead. None of the flows replay, so collectors only see values emitted while
 * they are subscribed.
 */
package com.dallaza.android.feature.browseevents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browseevents.AddGenresToFavoritesJob
import app.browseevents.EventCountState
import com.dallaza.android.core.model.id.ID
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import app.favorites.FavoriteTagsSource
import app.onboarding.usecase.GetViewerFavoriteTagsImpl
import app.search.filter.Location as Location2
import app.user.currency.UserManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class BrowseEventsViewModel(
    val eventsUseCase: ActiveEventsFilterLogic,
    val dispatchers: CoroutineDispatchers,
    private val resolver: BrowseEventsResolver,
    val getViewerFavoriteTags: GetViewerFavoriteTagsImpl,
    val favoriteTagsSource: FavoriteTagsSource,
    val userManager: UserManager,
) : ViewModel() {

    /**
     * A buffer of one lets a single emit finish without waiting for collectors; the other two
     * flows have no buffer, so while they have subscribers, their emit suspends until each
     * subscriber has taken the value.
     */
    private val startEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    public val startEventsFlow: SharedFlow<Unit> = startEvents.asSharedFlow()

    /**
     * These mutable flows are public, so other code, such as the job given this view model, can
     * emit on them.
     */
    val navigationEvents: MutableSharedFlow<List<ID>> = MutableSharedFlow()
    public val navigationEventsFlow: SharedFlow<List<ID>> = navigationEvents.asSharedFlow()

    val scrollEvents: MutableSharedFlow<EventCountState> = MutableSharedFlow()
    public val scrollEventsFlow: SharedFlow<EventCountState> = scrollEvents.asSharedFlow()

    public fun start(
        extras: BrowseEventsExtras?,
        location: Location2?,
    ) {
        // resolve reads filters.value and sorting.value only after
        // fetchDefaultHighlightedGenreTags has returned.
        viewModelScope.launch(dispatchers.main) {
            eventsUseCase.fetchDefaultHighlightedGenreTags()
            resolver.resolve(
                extras = extras,
                filtersState = eventsUseCase.filters.value,
                sortingState = eventsUseCase.sorting.value,
                nearbyLocation = location,
                onNoLocation = {
                    viewModelScope.launch {
                        // A new coroutine is needed because onNoLocation is a plain callback,
                        // while emit suspends.
                        startEvents.emit(Unit)
                    }
                },
                onResolved = { resolved ->
                    viewModelScope.launch {
                        // This runs in its own viewModelScope coroutine without dispatchers.main,
                        // so it uses the scope's own dispatcher.
                        eventsUseCase.loadAndUpdateStates(
                            loadingAll = true,
                            location = resolved.location,
                            period = resolved.period,
                            dateRange = resolved.dateRange,
                            showOnlyEventsWithAvailableTickets = resolved.showOnlyEventsWithAvailableTickets,
                            category = resolved.category,
                            genres = resolved.genres,
                            sorting = resolved.sorting,
                        )
                    }
                },
            )
        }
    }

    /**
     * Called from the genres snackbar's action: adds the given genre ids to the viewer's favorites,
     * and the job reports the outcome on scrollEvents.
     */
    public fun addGenresToFavorites(ids: List<ID>) {
        // Each call starts a separate job on the io dispatcher and passes this view model to it,
        // so calls made in quick succession can run at the same time.
        viewModelScope.launch(dispatchers.io) { AddGenresToFavoritesJob(ids, this@BrowseEventsViewModel).run() }
    }
}
