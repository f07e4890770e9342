/*
 * Bottom-sheet content listing events similar to the one being created: it tracks the list once
 * per set of events, builds a selection handler and a create action, and hands them to show. As a
 * ColumnScope extension, invoke can only run inside a column scope.
 */
package newevent.ui

import app.analytics.events.EventCreationService
import app.analytics.events.EventCreationService.AddEventStep
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.id.ID
import app.tracking2.TrackingSinks

internal class SimilarEventsBottomSheet(
    private val viewModel: TrackingSinks,
    private val source: AddEventStep,
    private val options: DuplicateCheckState.SimilarEvents,
    private val isSimilar: MutableState<Boolean>,
    private val onEventSelected: (ID) -> Unit,
    private val onDismiss: () -> Unit,
    private val presenter: NewEventViewModel,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val events = options.duplicateEvents
        // This runs in an effect keyed on the events, so the event is tracked once per display,
        // not on every recomposition.
        LaunchedEffect(events) {
            EventCreationService.trackSimilarEventsShown(
                viewModel.newEventTracking,
                source,
                EventCreationService.SourceType.MANUAL,
                events,
                EventCreationService.DetectionType.SIMILAR_EVENTS_QUERY
            )
        }
        // The same allowNewEventCreation flag that shows the create button also makes the handler
        // report LOOSE rather than STRICT matching.
        val showCreateButton = options.allowNewEventCreation
        // isSimilar is passed as state, so its value is read at click time rather than now.
        val onItemClicked = SimilarEventsSelectionHandler(
            viewModel,
            source,
            options,
            onEventSelected,
            onDismiss,
            isSimilar
        )
        // The create action is a ClientWrapper over the view model with variant 0.
        val onCreateClicked = ClientWrapper(presenter, 0)

        show(
            viewModel,
            source,
            events,
            showCreateButton,
            onItemClicked,
            onCreateClicked
        )
    }
}
