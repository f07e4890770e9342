/*
 * Loads the event-type alerts for the view model's event once, on the IO dispatcher, preferring
 * cached data, and reports any failure as a ShowError event.
 */
package app.ui.actions

import app.ui.actions.EltaRioOptionsViewModel.Event
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class LoadDataSuspend(
  private val viewModel: EltaRioOptionsViewModel,
) {
  suspend fun run() {
    viewModel.uiState.update { it.copy(isLoading = true) }
    try {
      val result = withContext(viewModel.dispatchers.io) {
        viewModel.alertsCache.getEventTypeAlerts(viewModel.eventId, forceNetwork = false)
      }
      result.exceptionOrNull()?.let {
        viewModel.errorChannel.send(Event.ShowError(it.message))
      }
    } catch (e: Exception) {
      viewModel.errorChannel.send(Event.ShowError(e.message))
    } finally {
      // Runs on success, failure and exception alike, so the loading flag is always cleared.
      viewModel.uiState.update { it.copy(isLoading = false) }
    }
  }
}
