/*
 * Holds categorization data in separate live events, one each for ticket id, venue details,
 * date-time, title and the chosen event type.
 */
package com.dallaza.android.feature.categorize_imported_ticket

import com.dallaza.android.core.model.event.EventType
import event.VenueDetails
import java.time.LocalDateTime
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

internal class CategorizationSharedViewModel : BaseViewModel() {

    val ticketIdLiveData = SingleLiveEvent<String>()

    val eventLiveData = SingleLiveEvent<VenueDetails>()

    val dateTimeLiveData = SingleLiveEvent<LocalDateTime>()

    val titleLiveData = SingleLiveEvent<String>()

    val selectionLiveData: SingleLiveEvent<EventTypeSelection> = SingleLiveEvent()

    /**
     * Pairs the chosen event type with its ticket id, so observers get both in one emission.
     */
    data class EventTypeSelection(
        val eventType: EventType,
        val ticketId: String
    )
}
