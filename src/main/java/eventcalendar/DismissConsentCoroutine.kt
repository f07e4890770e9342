/*
 * Emits a copy of the current state with the consent dialog hidden.
 */
package eventcalendar

class DismissConsentCoroutine(private val viewModel: EventCalendarViewModel) {

    suspend operator fun invoke() =
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(showConsentDialog = false))
}
