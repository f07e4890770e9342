/*
 * Loads the event types for a chosen event and delivers them once through a one-shot event stream.
 * State starts at SearchEvent; selectEvent moves it to FetchingEventTypes and runs the lookup on
 * the io dispatcher. On success it emits a Selection and returns to SearchEvent; on failure it
 * moves to Error until reset.
 */
package app.ui.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import event.model.EventType
import event.usecase.GetCategorizedEventTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectEventViewModel @Inject constructor(
    private val config: CoroutineDispatchers,
    private val repository: GetCategorizedEventTypes,
) : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.SearchEvent)
    val state = _state.asStateFlow()

    private val _eventFlow = MutableSharedFlow<Selection>()
    val eventFlow = _eventFlow.asSharedFlow()
    fun selectEvent(eventID: ID) {
        // Calls made while a fetch is running or an error is shown are dropped.
        if (_state.value != State.SearchEvent) return
        viewModelScope.launch(config.main) {
            _state.emit(State.FetchingEventTypes)
            withContext(config.io) {
                repository.execute(eventId = eventID)
            }.onSuccess {
                // Emitted before reset, so the sheet keeps showing loading while the selection is
                // handed over.
                _eventFlow.emit(
                    Selection(
                        eventID = eventID,
                        entranceEventTypes = it.entranceEventTypes,
                        nonEntranceEventTypes = it.nonEntranceEventTypes,
                    ),
                )
                // Back to the search step once the selection has been delivered.
                reset()
            }.onFailure {
                // The error stays until reset is called, and selectEvent ignores calls in this
                // state.
                _state.emit(State.Error(error = it))
            }
        }
    }

    fun reset() {
        // Runs in its own coroutine, so the state changes after the caller returns, not during the
        // call.
        viewModelScope.launch(config.main) {
            _state.emit(State.SearchEvent)
        }
    }

    data class Selection(
        val eventID: ID,
        val entranceEventTypes: ArrayList<EventType>,
        val nonEntranceEventTypes: ArrayList<EventType>,
    )

    sealed interface State {
        data object SearchEvent : State
        data object FetchingEventTypes : State
        data class Error(val error: Throwable) : State
    }
}
