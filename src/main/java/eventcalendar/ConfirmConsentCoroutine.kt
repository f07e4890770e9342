/*
 * Records the viewer's email consent to the public event list, then fetches the shareable calendar
 * link. It first shows loading and hides the dialog, then sends one consent spec through the view
 * model's consent repository. On success it stores the link from getCalendarLink, and on failure
 * it stores the error.
 */
package eventcalendar

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository

class ConfirmConsentCoroutine(private val viewModel: EventCalendarViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.emit(
            viewModel.uiState.value.copy(loading = true, showConsentDialog = false)
        )
        val specs = listOf(
            UserConsentRepository.UserConsentSpecs(
                channelType = ChannelType.EMAIL,
                consentType = UserConsentType.PUBLIC_EVENT_LIST,
                hasGivenConsent = true
            )
        )
        when (val result = viewModel.communicationRepository.updateConsents(specs)) {
            is UserConsentRepository.ConsentResult.Error -> {
                // Only loading and error change here, so no link is stored.
                viewModel.mutableUiState.emit(
                    viewModel.uiState.value.copy(loading = false, error = result.cause)
                )
            }

            is UserConsentRepository.ConsentResult.Success -> {
                // The link is fetched first, as a failure there already stores its error in the state
                val calendarLink = viewModel.getCalendarLink()
                // If getCalendarLink failed, the link is null, and the error it stored survives
                // because this copy reads the state after that emit.
                viewModel.mutableUiState.emit(
                    viewModel.uiState.value.copy(
                        calendarLink = calendarLink,
                        loading = false
                    )
                )
            }
        }
    }
}
