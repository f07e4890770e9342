/*
 * Renders a profile's event list into a LazyColumn and requests more pages as the user reaches its
 * end. The class is itself a LazyListScope function, so an instance can be passed straight as
 * LazyColumn content. invoke emits an empty leading Box, one TallaLor card per event and an empty
 * trailing Box. Marking an event as interested tracks it and shows a snackbar in the supplied
 * scope. Reaching the last card while hasMore is true asks the view model for the next page of the
 * tab selected by pagerState.intValue.
 */
package app.profile.events

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.EntityTrackingEvents
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventListBuilder(
    private val events: List<TallaLorInfo>,
    private val scope: CoroutineScope,
    private val profile: TrackingSinks,
    private val entryPoint: String,
    private val screenName: String,
    private val onClick: () -> Unit,
    private val onEventIdClick: (ID) -> Unit,
    private val hasMore: Boolean,
    private val viewModel: ProfileEventsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val pagerState: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope): Unit = listScope.run {
        item {
            Box(Modifier.padding(horizontal = 16.dp))
        }

        // The subtitle drops a missing venue name or city before joining, so a venue "Hall" with
        // no city shows "Hall", and an event with no venue shows an empty string.
        itemsIndexed(events) { index, event ->
            TallaLor(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                size = CardSize.Small,
                eventName = event.name,
                tag = event.imageUrl,
                subtitle = listOfNotNull(
                    event.venue?.name,
                    event.venue?.city?.name
                ).joinToString(", "),
                dateDescriptor = if (event.hasOngoingEventType) {
                    // Ongoing event types show no dates at all; other events show a start-to-end
                    // range and hide the time when the start time is unknown.
                    EventDates.NoDates
                } else {
                    EventDates.DateRange2(
                        startDate = event.startDate,
                        endDate = event.endDate,
                        hideTime = event.isStartTimeUnknown
                    )
                },
                count = event.availableEntranceTicketsCount,
                interested = InterestedAction.AddEventToInterested(
                    event.id,
                    onInterestedStateChanged = { checked ->
                        scope.launch {
                            // Only a change to checked reacts; unchecking an event tracks nothing
                            // and shows no snackbar.
                            if (checked) {
                                EntityTrackingEvents.trackEntity(
                                    profile.tracker,
                                    EntityTrackingEvents.EntityTrackingType.SocialProfile,
                                    event.id.extractUUID(),
                                    event.name
                                )
                                // showSnackbar suspends until the snackbar is dismissed or its
                                // action is tapped, which is why this runs inside scope.launch;
                                // entryPoint is the message and screenName is the action label.
                                val snackbarResult = snackbarHostState.showSnackbar(
                                    message = entryPoint,
                                    actionLabel = screenName,
                                    duration = SnackbarDuration.Short,
                                )
                                when (snackbarResult) {
                                    SnackbarResult.ActionPerformed -> {
                                        onClick()
                                    }
                                    SnackbarResult.Dismissed -> {}
                                }
                            }
                        }
                    }
                ),
                summary = event.favoriteSummary?.let {
                    // An event with no favoriteSummary gets no summary slot.
                    TallaLorSummarySlot(
                        avatars = it.avatars,
                        message = it.message
                    )
                },
                onClick = { onEventIdClick(event.id) }
            )

            // Reaching the last item requests the next page of the selected tab.
            if (index == events.lastIndex && hasMore) {
                // The effect is keyed on the index, so once a new page lengthens the list, the new
                // last row starts its own effect: with 20 events row 19 triggers it, and after 40
                // have loaded row 39 does.
                LaunchedEffect(index) {
                    // This reads the view model's state at the moment the effect runs, not the
                    // state this list was built from. It requests a page only if that state is
                    // Success and has a next value for the tab.
                    val state = viewModel.stateView.value

                    // The tab mapping matches ProfileEventsContent: 0 is attending, 1 is
                    // interested, and any other value is past.
                    when (pagerState.intValue) {
                        0 -> if (state is ProfileEventsViewModel.ProfileEventsState.Success && state.attendingNext != null) {
                            viewModel.loadAttending(false, state.socialProfile)
                        }
                        1 -> if (state is ProfileEventsViewModel.ProfileEventsState.Success && state.interestedNext != null) {
                            viewModel.loadInterested(false, state.socialProfile)
                        }
                        else -> if (state is ProfileEventsViewModel.ProfileEventsState.Success && state.pastNext != null) {
                            viewModel.loadPast(false, state.socialProfile)
                        }
                    }
                }
            }
        }

        item {
            Box(Modifier.padding(horizontal = 16.dp))
        }
    }
}
