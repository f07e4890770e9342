/*
 * A composable entry point that decides whether the events count as duplicates and feeds a
 * remembered DuplicateEventsList to a LazyColumn as its content.
 */
package newevent.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics.events.EventCreationService
import app.tracking2.TrackingSinks
import event.results.DuplicateEvent

@Composable
fun DuplicateEventsChooser(
  orwell: TrackingSinks,
  filterType: EventCreationService.AddEventStep,
  duplicateEvents: List<DuplicateEvent>,
  showFooter: Boolean,
  onEventSelected: (DuplicateEvent) -> Unit,
  onSuggestionsDenied: () -> Unit,
) {
  // More than one event counts as duplicates; a single event is shown as a suggestion.
  val hasDuplicates = duplicateEvents.size > 1
  // Every input is a key, so the content lambda stays the same instance and the list is rebuilt
  // only when one of them changes.
  val content = remember(
    showFooter,
    hasDuplicates,
    duplicateEvents,
    onEventSelected,
    orwell,
    filterType,
    onSuggestionsDenied
  ) {
    DuplicateEventsList(
      events = duplicateEvents,
      showFooter = showFooter,
      hasDuplicates = hasDuplicates,
      onEventSelected = onEventSelected,
      screenState = orwell,
      filterType = filterType,
      onSuggestionsDenied = onSuggestionsDenied
    )
  }
  LazyColumn(
    content = content
  )
}
