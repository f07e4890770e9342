/*
 * Assigns default state directly, dropping items, title, token, link and error.
 */
package eventcalendar

class ReloadCoroutine(private val viewModel: EventCalendarViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.value = EventCalendarViewModel.UiState()
    }
}
