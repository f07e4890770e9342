package eventcalendar

// Hands a pending calendar link to the caller, then lets the view model record it.
public suspend fun EventCalendarSearchEffect(
    state: EventCalendarViewModel.UiState,
    onSearch: (query: String) -> Unit,
    viewModel: EventCalendarViewModel,
) {
    val calendarLink: String = state.calendarLink ?: return
    // Marked after onSearch, so a throwing onSearch leaves the link pending.
    onSearch(calendarLink)
    viewModel.markCalendarLinkShared()
}
