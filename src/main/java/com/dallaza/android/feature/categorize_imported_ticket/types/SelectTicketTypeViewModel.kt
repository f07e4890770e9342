/*
 * Loads the event types for one event and publishes loading, loaded and error states.
 * loadTicketTypes emits LoadingState at once. It then runs getEventTypes on the background
 * dispatcher in viewModelScope and emits LoadedState with the result, or ErrorState with any
 * thrown Exception.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.EventType
import coroutines.CoroutineDispatchers
import eventtypes.GetEventTypes
import formatting.DateFormatter
import kotlinx.coroutines.launch
import listitems.ListItem
import livedata.SingleLiveEvent
import usecase.UseCase
import viewmodel.BaseViewModel

class SelectTicketTypeViewModel(
    getEventTypes: GetEventTypes,
    private val dateFormatter: DateFormatter,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val getEventTypes: UseCase = getEventTypes

    val state = SingleLiveEvent<ViewState>()

    val eventType = SingleLiveEvent<EventType>()

    /**
     * Each call launches its own coroutine, so overlapping calls emit their results in the order
     * they finish.
     */
    fun loadTicketTypes(eventId: String) {
        state.emit(ViewState.LoadingState)
        viewModelScope.launch(coroutineDispatchers.background) {
            try {
                val items = ArrayList<ListItem>(getEventTypes.execute(eventId))
                state.emit(ViewState.LoadedState(items))
            } catch (error: Exception) {
                state.emit(ViewState.ErrorState(error))
            }
        }
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        class LoadedState(
            data: ArrayList<ListItem>,
        ) : ViewState() {
            /**
             * Holds the same list instance as data, exposed as a read-only List.
             */
            val items: List<ListItem> = data
        }

        class ErrorState(
            val error: Throwable,
        ) : ViewState()
    }
}
