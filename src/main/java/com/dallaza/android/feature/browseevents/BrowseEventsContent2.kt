/*
 * A composable function object that lays out the browse-events screen for the padding it is given.
 * It draws a lazy column whose items are built from the sorting, filter and filtered-event states.
 * While isLoading is true, it also shows a nearby-location request whose three outcomes go to
 * handlers that share that same flag.
 */
package com.dallaza.android.feature.browseevents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.browseevents.LazyListContent
import app.browseevents.LocationSelectedHandler
import app.browseevents.ResetFiltersAction
import app.compose.actions.NearbyLocationRequest
import androidx.compose.foundation.lazy.LazyColumn as FormLazyColumn
import app.eventlist.ActiveEventsFilterLogic
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo

public class BrowseEventsContent2(
    private val viewModel: BrowseEventsViewModel,
    private val extras: BrowseEventsExtras?,
    private val sortingState: State<ActiveEventsFilterLogic.EventSortingState>,
    private val eventsState: State<ActiveEventsFilterLogic.Filters>,
    private val callbacks: TrackingSinks,
    private val onEventClick: (TallaLorInfo) -> Unit,
    private val genresState: State<ActiveEventsFilterLogic.FilteredActiveEvents>,
    private val isLoading: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    public override fun invoke(padding: PaddingValues) {
        // Reading isLoading.value here subscribes this composition to it, so setting it to false,
        // as onDismiss does, removes the request on the next recomposition.
        if (isLoading.value) {
            NearbyLocationRequest(
                onLocationAvailable = remember(viewModel, extras) {
                    // Both handlers are remembered on viewModel and extras, so new ones are built
                    // only when one of those two objects changes.
                    LocationSelectedHandler(viewModel, extras, isLoading)

                }, onDismiss = remember { { isLoading.value = false } },
                onPermissionDenied = remember(viewModel, extras) {
                    ResetFiltersAction(
                        viewModel,
                        extras,
                        isLoading,
                    )
                }
            )
        }

        FormLazyColumn(
            contentPadding = padding,
            content = remember(sortingState, viewModel, eventsState, callbacks, onEventClick, genresState) {
                LazyListContent(callbacks, sortingState, viewModel, eventsState, onEventClick, genresState) })
    }
}
