/*
 * States of the duplicate-event check: hidden, no duplicates, an event created with its ID, or
 * similar events that may still allow a new event.
 */
package newevent.ui

import com.dallaza.android.core.model.id.ID
import event.results.DuplicateEvent

internal sealed class DuplicateCheckState {
    object Hidden : DuplicateCheckState()
    object NoDuplicates : DuplicateCheckState()
    data class EventCreated(val id: ID) : DuplicateCheckState()
    data class SimilarEvents(
        val duplicateEvents: ArrayList<DuplicateEvent>,
        val allowNewEventCreation: Boolean
    ) : DuplicateCheckState()
}
