/*
 * Decides whether the calendar can be shared based on the user's consents. share loads consents on
 * the repository's IO dispatcher, looks for email consent to the public event list, and then
 * updates the view model's UI state. With consent, the calendar link is stored and the dialog
 * hidden; without it, the consent dialog is shown.
 */
package eventcalendar

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.core.model.UserConsentType
import kotlinx.coroutines.withContext
import consent.UserConsentRepository

internal class ShareCalendarContinuation(private val viewModel: EventCalendarViewModel) {

    suspend fun share() {
        val consents = withContext(viewModel.settingsRepository.io) {
            CommunicationLoader(viewModel).load()
        }
        // Matches on type PUBLIC_EVENT_LIST and channel EMAIL; only the first match counts.
        val calendarPushNotificationsConsent = consents.find { consent ->
            consent.type == UserConsentType.PUBLIC_EVENT_LIST && consent.channelType == ChannelType.EMAIL
        }
        // A missing consent or a failed refresh leaves this false, so the dialog is shown.
        if (calendarPushNotificationsConsent?.hasGivenConsent == true) {
            // When no link comes back, the UI state stays unchanged.
            viewModel.getCalendarLink()?.let { link ->
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                    showConsentDialog = false,
                    calendarLink = link,
                )
            }
        } else {
            viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                showConsentDialog = true,
            )
        }
    }

    private inner class CommunicationLoader(private val viewModel: EventCalendarViewModel) {
        suspend fun load(): List<UserConsent> {
            // A result that is not Success, or one with null preferences, gives an empty list.
            return (viewModel.communicationRepository.refreshConsents() as? UserConsentRepository.ConsentResult.Success)?.preferences.orEmpty()
        }
    }
}
