/*
 * Drives the ticket detection confirmation screen by running the ticket scan on creation, then
 * reading the draft's event predictions and exposing the outcome as one UiState stream. The
 * highest-confidence prediction is written back to the draft model before it is published, so the
 * model and the screen state agree.
 */
package com.dallaza.android.feature.sell.flow.ted

import draftmodel.DraftModel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import detection.Orwell
import detection.OrwellPipelineResult
import concurrency.CoroutineDispatchers

internal class TicketDetectionConfirmationViewModel(
  private val model: DraftModel,
  private val orwell: Orwell,
  private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

  sealed interface UiState {
    object Idle : UiState
    data class Predictions(
      val event: Draft.DraftEvent,
      val eventType: Draft.DraftEventType?,
    ) : UiState
    object Done : UiState
    /**
     * The cause stays null for a scan with no text, an empty prediction list, or a failure that is
     * a Throwable but not an Exception.
     */
    data class Error(val cause: Exception? = null) : UiState
  }

  private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
  val state: StateFlow<UiState> = mutableState.asStateFlow()

  init {
    // Runs the initial ticket scan and publishes the detected event as soon as the view model is created.
    viewModelScope.launch(dispatchers.default) {
      val pipelineResult = orwell.conductInitialScan()
      // This scan outcome records a ticket count of zero and returns before any predictions are
      // read.
      if (pipelineResult == OrwellPipelineResult.NO_TICKETS_WITH_TEXT) {
        model.saveDetectedTicketsCount(0)
        mutableState.value = UiState.Error()
        return@launch
      }
      // The predictions arrive as a Result, and an empty list also ends in Error because
      // maxByOrNull returns null for it.
      model.getDraft().detectedEventPredictions
        .onSuccess { predictions ->
          val best = predictions.maxByOrNull { it.confidence }
            ?: run { mutableState.value = UiState.Error(); return@onSuccess }
          // For example, with confidences 0.4 and 0.9 the 0.9 entry wins, and its event and type
          // are saved before Predictions is emitted.
          model.updateEvent(best.event)
          model.saveEventType(best.eventType)
          mutableState.value = UiState.Predictions(best.event, best.eventType)
        }
        .onFailure { throwable ->
          mutableState.value = UiState.Error(throwable as? Exception)
        }
    }
  }

}
