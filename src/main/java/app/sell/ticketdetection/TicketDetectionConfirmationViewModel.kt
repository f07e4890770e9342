/*
 * Loads the sell draft once when the view model is created and logs that ticket detection started.
 * It exposes the result as a state flow that starts at Loading and moves to Predictions,
 * NoPrediction or Error. predictionAccepted loads the draft again to log acceptance. Both jobs run
 * on the io dispatcher in viewModelScope, so they stop when the view model is cleared.
 */
package app.sell.ticketdetection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class TicketDetectionConfirmationViewModel(
    private val model: DorsaVelModel,
    private val dispatchers: CoroutineDispatchers,
    private val orwell: TrackingSinks,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch(dispatchers.io) {
            try {
                val draft = model.getDraft()
                ListingCreation.trackTicketDetectionStarted(orwell.listingSink, draft)
                val event = draft.event
                // A draft without an event gives NoPrediction even if it has an event type, so
                // Predictions always holds a non-null event.
                if (event != null) {
                    _uiState.emit(UiState.Predictions(event, draft.eventType))
                } else {
                    _uiState.emit(UiState.NoPrediction)
                }
            } catch (e: Exception) {
                _uiState.emit(UiState.Error(e))
            }
        }
    }

    fun predictionAccepted() {
        viewModelScope.launch(dispatchers.io) {
            try {
                // Failures here are ignored, so a tracking problem cannot hold up the continue
                // flow.
                val draft = model.getDraft()
                ListingCreation.trackPredictionAccepted(orwell.listingSink, draft)
            } catch (e: Exception) {
                // no-op
            }
        }
    }

    internal sealed interface UiState {
        object Loading : UiState

        data class Predictions(
            val event: Draft.DraftEvent,
            val eventType: Draft.DraftEventType?,
        ) : UiState

        object NoPrediction : UiState

        data class Error(
            val cause: Exception?,
        ) : UiState
    }
}
