/*
 * Holds the new-event screen's state: an event creator and a similar-event searcher passed to the
 * constructor, a UI state flow that starts at Idle, and a date-time selection flow. Both flows are
 * public and mutable, so any holder can write them.
 */
package com.dallaza.android.feature.newevent.ui

import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import eventcreation.EventCreator
import eventcreation.SimilarEvent
import eventform.DateTimeSelection
import eventusecases.CreateEvent
import eventusecases.SearchSimilarEvents
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.time.LocalTime

class NewEventViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    createEvent: CreateEvent,
    searchSimilarEvents: SearchSimilarEvents,
) : ViewModel() {

    /**
     * The stored type is EventCreator, so CreateEvent must be a subtype of it.
     */
    private val createEvent: EventCreator = createEvent

    /**
     * The stored type is SimilarEvent, so SearchSimilarEvents must be a subtype of it.
     */
    private val searchSimilarEvents: SimilarEvent = searchSimilarEvents

    val uiState = MutableStateFlow<NewEventState>(NewEventState.Idle)

    // Today at 20:00; every other field keeps its default
    val dateTime = MutableStateFlow(
        DateTimeSelection(date = LocalDate.now(), time = LocalTime.of(20, 0))
    )


}
