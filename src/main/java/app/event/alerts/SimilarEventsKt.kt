/*
 * Shows the similar-events section for one event by observing SimilarEventsViewModel's state. A
 * LaunchedEffect keyed on eventId asks the view model to load. While the state is uninitialised or
 * loading, the composable shows a centred spinner. It shows nothing when the loaded list is empty.
 * Otherwise it shows a heading, one small card per event and a trailing 16dp spacer.
 */
package app.event.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import account.summary.FollowingOrSimilarEventsAction
import app.event.alerts.SimilarEventsViewModel.UiState
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.eventdetail.titledSection
import app.ui.spacing.SpacerComposable
import com.dallaza.android.core.model.id.ID

@Composable
fun SimilarEventsList(
  modifier: Modifier,
  eventId: ID,
  sourceName: String,
  onEventTapped: (ID) -> Unit,
  viewModel: SimilarEventsViewModel = hiltViewModel(),
) {
  // collectAsState recomposes this function whenever the view model publishes a new UiState.
  val state: UiState by viewModel.state.collectAsState()

  // The effect is keyed only on eventId. A new id restarts the load, but a change to sourceName
  // alone does not call start again.
  LaunchedEffect(key1 = eventId) {
    viewModel.start(eventId, sourceName)
  }

  when (val stateNow = state) {
    is UiState.Loading,
    is UiState.Uninitialised ->
      Box(
        modifier = modifier
          .fillMaxWidth()
          .padding(vertical = 16.dp, horizontal = 0.dp),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator()
      }

    is UiState.Events -> {
      // Returning early emits no layout at all, so an empty result takes no space instead of
      // leaving a bare heading.
      if (stateNow.events.isEmpty()) {
        // Collapse to nothing
        return
      }

      Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // Heading
        titledSection(title = stringResource(R.string.event_detail_title_similar_events))

        // Events
        for (event in stateNow.events) {
          // The secondary text joins only the non-null venue name and city: a venue "Hall" with no
          // city gives "Hall". Events with an ongoing event type show no dates.
          TallaLor(
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp, top = 0.dp, end = 0.dp),
            cardSize = CardSize.Small,
            name = event.name,
            secondaryText = listOf(event.venue?.name, event.venue?.city?.name).filterNotNull().joinToString(", "),
            eventDates = if (event.hasOngoingEventType) EventDates.NoDates else EventDates.DateRange2(
              startDate = event.startDate,
              endDate = event.endDate,
              isStartTimeUnknown = event.isStartTimeUnknown,
            ),
            availableTicketsCount = event.availableEntranceTicketsCount,
            imageUrl = event.imageUrl,
            summarySlot = event.favoriteSummary?.let {
              TallaLorSummarySlot(avatars = it.avatars, message = it.message)
            },
            onClick = remember(viewModel, onEventTapped, event) {
              FollowingOrSimilarEventsAction(
                viewModel = viewModel,
                onEventTapped = onEventTapped,
                event = event,
              )
            },
          )
        }

        // Additional padding
        SpacerComposable(modifier = Modifier.height(16.dp))
      }
    }
  }
}
