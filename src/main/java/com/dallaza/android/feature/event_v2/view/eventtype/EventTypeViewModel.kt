/*
 * Loads an event and one of its event types on the IO dispatcher, then publishes their titles and
 * the type's list items through EventLiveData fields for a view to observe. A subscription started
 * at construction forwards errors from eventTypesModel to error. eventTypeRepository is lateinit,
 * so it must be assigned before init reaches a found event type; otherwise Kotlin throws when it
 * is read.
 */
package com.dallaza.android.feature.event_v2.view.eventtype

import androidx.lifecycle.viewModelScope
import app.shared.core.analytics.tracking.event.Tracker
import app.shared.core.coroutines.AppDispatchers
import app.shared.core.feature.event.model.EventModel
import app.shared.core.feature.event.model.EventTypesModel
import app.shared.core.feature.event.view.eventtype.navigation.EventTypeNavigator
import app.shared.core.feature.event.view.eventtype.repository.EventTypeRepository
import app.shared.core.feature.event.view.eventtype.section.EventTypeDelegate
import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.ui.list.ListItem
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import kotlinx.coroutines.launch

class EventTypeViewModel(
    val dispatchers: AppDispatchers,
    val model: EventModel,
    val eventTypesModel: EventTypesModel
) : BaseViewModel() {

    val eventTypeTitle = EventLiveData<String>()
    val eventTitle = EventLiveData<String>()
    val loading = EventLiveData<Boolean>()
    val error = EventLiveData<Throwable>()
    val eventTypes = EventLiveData<List<ListItem>>()
    val navigateBack = EventLiveData<Unit>()
    val closedLoopInformation = EventLiveData<ClosedLoopInformation>()

    lateinit var tracker: Tracker
    /**
     * Its getItems result for the event type and event is the list posted to eventTypes.
     */
    lateinit var eventTypeRepository: EventTypeRepository
    lateinit var eventTypeCache: EventTypeDelegate
    lateinit var eventTypeLoader: EventTypeDelegate
    lateinit var eventTypeMapper: EventTypeDelegate
    lateinit var eventTypeNavigator: EventTypeNavigator

    init {
        // Forward errors of the event types model to the view.
        autoDispose {
            eventTypesModel.errorsRelay.subscribe {
                error.postValue(it)
            }
        }
    }

    fun init(eventId: String, eventTypeId: String) {
        // Cleared by the onFinished callback of the event lookup, not when the item list is
        // posted.
        loading.postValue(true)

        viewModelScope.launch(dispatchers.io) {
            // Set only by the onSuccess callback below and otherwise left null.
            var event: Event? = null

            val modelResult = model.getEvent(eventId)

            modelResult.onFinished { loading.postValue(false) }

            modelResult.onSuccess { event = it }

            // Copied into a val because Kotlin cannot smart-cast a var that a lambda modifies.
            val currentEvent = event
            // With no event, observers get an empty list and no titles.
            if (currentEvent == null) {
                eventTypes.postValue(emptyList())
                return@launch
            }

            val eventType = eventTypesModel.getEventType(eventId, eventTypeId)

            if (eventType != null) {
                eventTypeTitle.postValue(eventType.title)
                eventTitle.postValue(currentEvent.title)
                // Builds the items in a separate coroutine, so the outer one ends after posting
                // the titles.
                viewModelScope.launch(dispatchers.io) {
                    eventTypes.postValue(eventTypeRepository.getItems(eventType, currentEvent))
                }
            } else {
                // An unknown event type id also gives an empty list, with no titles and no error
                // posted.
                eventTypes.postValue(emptyList())
            }
        }
    }
}
