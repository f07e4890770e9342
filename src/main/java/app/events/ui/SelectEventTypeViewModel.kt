/*
 * Loads the entrance and non-entrance event types for an event and publishes them as a UiState
 * through a read-only state flow that starts at Uninitialized. loadEventTypes either publishes
 * lists the caller already has or fetches them through GetCategorizedEventTypes, and turns the
 * outcome into EventTypes or Error.
 */
package app.events.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import event.usecase.GetCategorizedEventTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SelectEventTypeViewModel(
    private val config: CoroutineDispatchers,
    private val repository: GetCategorizedEventTypes,
) : ViewModel() {

    sealed interface UiState {
        data object Uninitialized : UiState

        data class EventTypes(
            val entrance: List<EventType>,
            val nonEntrance: List<EventType>,
        ) : UiState

        data class Error(val error: Throwable) : UiState
    }

    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Uninitialized)
    val uiState = uiStateFlow.asStateFlow()

    fun loadEventTypes(
        entrance: List<EventType>? = null,
        nonEntrance: List<EventType>? = null,
        eventId: ID,
        force: Boolean = false,
    ) {
        // Once any state other than Uninitialized is set, including Error, repeat calls do nothing
        // unless force is true.
        if (uiStateFlow.value != UiState.Uninitialized && force.not()) {
            return
        }

        viewModelScope.launch(config.main) {
            // Both lists must be given to skip the fetch. If only one is passed, the call falls
            // through to the repository.
            if (entrance != null && nonEntrance != null) {
                uiStateFlow.value = UiState.EventTypes(
                    entrance = entrance,
                    nonEntrance = nonEntrance,
                )
                return@launch
            } else {
                // Resetting here makes a forced reload show the loading state again while the
                // request runs.
                uiStateFlow.value = UiState.Uninitialized
            }

            // The fetch runs on the io dispatcher, and the state updates below happen back on
            // main.
            val result = withContext(config.io) {
                repository.execute(eventId)
            }

            result.onSuccess { types ->
                uiStateFlow.value = UiState.EventTypes(
                    entrance = types.entranceEventTypes,
                    nonEntrance = types.nonEntranceEventTypes,
                )
            }.onFailure { error ->
                uiStateFlow.value = UiState.Error(error)
            }
        }
    }
}
