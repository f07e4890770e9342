/*
 * Holds a summary of one event found by a duplicate search; location may be null.
 */
package event.results

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

internal data class DuplicateEvent(
    val id: ID,
    val title: String,
    val dateInfo: Event.EventDateInfo,
    val hasOngoingEventType: Boolean,
    val location: String?
)
