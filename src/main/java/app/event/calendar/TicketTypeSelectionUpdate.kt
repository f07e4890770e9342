package app.event.calendar

import com.dallaza.android.core.model.id.ID

/**
 * Reloads the calendar months for the new ticket-type selection and resets the
 * displayed month index to 0. Failures are emitted as effects.
 */
internal suspend fun updateTicketTypeSelection(
  viewModel: EventCalendarViewModel,
  uiState: EventCalendarViewModel.UiState.Loaded,
  connectionId: ID,
  newIds: List<ID>,
) {
  // Reloading is flagged before the suspending call so the UI can show progress; both outcomes
  // below clear it again.
  val mut = viewModel.mutableState
  mut.value = uiState.copy(isReloadingMonths = true)
  // An empty selection is sent as null rather than an empty list.
  val typeIds = newIds.takeIf { it.isNotEmpty() }
  val result = viewModel.monthsRepository.execute(connectionId, null, ticketTypeIds = typeIds)
  result.fold(
    onSuccess = { page ->
      mut.value =
        uiState.copy(
          months = page.months,
          currentMonthIndex = 0,
          hasMoreMonths = page.pageInfo.hasNextPage,
          endCursor = page.pageInfo.endCursor,
          isReloadingMonths = false,
          selectedTicketTypeIds = newIds,
        )
    },
    onFailure = { error ->
      mut.value = uiState.copy(isReloadingMonths = false)
      viewModel.effects.emit(error as? Exception ?: Exception(error))
    },
  )
}
