package app.ui.actions

import app.ui.actions.EltaRioOptionsViewModel.UiState
import kotlinx.coroutines.flow.update

internal class ObserveAlertsCache(
  private val viewModel: EltaRioOptionsViewModel,
) {
  suspend fun run() {
    viewModel.alertsCache.getEventTypeAlertsFlow().collect { eventTypeAlerts ->
      if (eventTypeAlerts != null) {
        // A null emission, or no alert matching both ids, leaves the previous state untouched.
        val result = eventTypeAlerts.allAlerts().firstOrNull {
          it.eventId == viewModel.eventId && it.eventTypeId == viewModel.eventTypeId
        }

        if (result != null) {
          viewModel.uiState.update {
            // This is a fresh UiState, not a copy, so unlisted fields revert to defaults; the date
            // filter is on when either date is set.
            UiState(
              isLoading = false,
              subtitle = "${result.eventName} - ${result.eventTypeName}",
              alert = result,
              dateFilterEnabled = result.options.startDate != null || result.options.endDate != null,
              startDate = result.options.startDate,
              endDate = result.options.endDate,
            )
          }
        }
      }
    }
  }
}
