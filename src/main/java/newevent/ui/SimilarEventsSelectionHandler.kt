/*
 * Click handler for a similar event that tracks the selection with the event's details, then
 * reports the chosen id and dismisses the sheet.
 */
package newevent.ui

import app.analytics.events.EventCreationService
import app.analytics.events.EventCreationService.AddEventStep
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import event.results.DuplicateEvent
import app.tracking2.TrackingSinks

internal class SimilarEventsSelectionHandler(
    private val viewModel: TrackingSinks,
    private val source: AddEventStep,
    private val options: DuplicateCheckState.SimilarEvents,
    private val onSelected: (ID) -> Unit,
    private val onDismiss: () -> Unit,
    private val isSimilar: State<Boolean>
) : (DuplicateEvent) -> Unit {
    override fun invoke(event: DuplicateEvent) {
        val id = event.id
        // Match mode is LOOSE when new-event creation is allowed, otherwise STRICT; isSimilar is
        // sent as the string true or false.
        EventCreationService.trackSimilarEventSelected(
            viewModel.newEventTracking,
            source,
            if (options.allowNewEventCreation) EventCreationService.MatchMode.LOOSE else EventCreationService.MatchMode.STRICT,
            id.extractUUID(),
            event.title,
            event.location,
            event.dateInfo.startDate.toString(),
            isSimilar.value.toString(),
            options.duplicateEvents,
            EventCreationService.DetectionType.SIMILAR_EVENTS_QUERY
        )
        // Selection is reported before dismissal, and tracking happens before both.
        onSelected(id)
        onDismiss()
    }
}
