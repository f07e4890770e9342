/*
 * Holds the similar-events UI state and loads it on demand. start cancels any earlier load and
 * sets Loading. It then fetches related events on the IO dispatcher and records a tracking event
 * when the result is non-empty. Finally it publishes the list as Events. The screen reads the
 * read-only state flow, which begins as Uninitialised.
 */
package app.event.alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.event.EventRelatedModel
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SimilarEventsViewModel @Inject constructor(
  private val relatedModel: EventRelatedModel,
  private val dispatchers: CoroutineDispatchers,
  private val orwell: TrackingSinks,
) : ViewModel() {
  private val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Uninitialised)
  val state: StateFlow<UiState> = uiState.asStateFlow()
  private var loadJob: Job? = null

  fun start(eventId: ID, sourceName: String) {
    // Cancelling the previous job keeps an older, slower request from overwriting the state for a
    // newer event id.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      uiState.value = UiState.Loading
      val similarEvents = withContext(dispatchers.io) {
        relatedModel.getFansAlsoLikeEvents(eventId, sourceName)
      }
      if (similarEvents.isNotEmpty()) {
        orwell.rudderSink.track(
          "Recommendation Viewed",
          mapOf(
            "type" to "event",
            "trigger" to "similarEvents",
          ),
        )
      }
      // An empty list is still published, and the screen collapses the section when it receives
      // one.
      uiState.value = UiState.Events(events = similarEvents)
    }
  }

  sealed interface UiState {
    data object Uninitialised : UiState
    data object Loading : UiState
    data class Events(val events: List<TallaLorInfo>) : UiState
  }
}
