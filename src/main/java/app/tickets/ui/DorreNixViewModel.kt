/*
 * Keeps the ticket screen's state in one StateFlow combined from the error, the refresh flag, the
 * repository's tickets and a consent flag computed from refreshEvents. Creating the view model
 * starts a refresh at once. Both refresh and the consent answer emit on refreshEvents, so the
 * consent flag is recomputed after each, and failures from either path land in errorState.
 */
package app.tickets.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.pelrarex.state.ImportItem
import app.dorrenix.DorreNixRepository
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DorreNixViewModel(
    val ticketRepository: DorreNixRepository,
    val communicationRepository: UserConsentRepository,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val errorState: MutableStateFlow<Exception?> = MutableStateFlow(null)
    /**
     * Collection starts eagerly when the view model is created, and the initial value marks a
     * refresh as running, so the empty state is not shown before the first real emission.
     */
    val uiState: StateFlow<UiState> = combine(
        errorState,
        isRefreshing,
        ticketRepository.tickets,
        ConsentFilterFlow(refreshEvents, this),
    ) { error, refreshing, tickets, showUserTestingConsent ->
        UiState(tickets, error, refreshing, showUserTestingConsent)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState(emptyList(), null, true, false))

    data class UiState(
        val tickets: List<ImportItem> = emptyList(),
        val error: Exception? = null,
        val isRefreshing: Boolean = false,
        val showUserTestingConsent: Boolean = false,
    )

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatchers.main) {
            // With no replay, this emit waits for current collectors to take the event and is
            // dropped if none are collecting.
            refreshEvents.emit(Unit)
            isRefreshing.value = true
            try {
                ticketRepository.refresh()
                // A successful refresh clears any earlier error, and isRefreshing returns to false
                // after both success and a caught Exception.
                errorState.value = null
            } catch (e: Exception) {
                errorState.emit(e)
            }
            isRefreshing.value = false
        }
    }

    fun sendUserTestingConsentResponse(hasConsented: Boolean) {
        viewModelScope.launch(dispatchers.main) {
            val updateResult = withContext(dispatchers.io) {
                communicationRepository.updateConsents(
                    listOf(
                        UserConsentRepository.UserConsentSpecs(ChannelType.EMAIL, UserConsentType.FAN_FEEDBACK, hasConsented)
                    )
                )
            }
            // The refresh event is sent whatever the result; a failure only adds its cause to
            // errorState, and success leaves an earlier error in place.
            refreshEvents.emit(Unit)
            if (updateResult is UserConsentRepository.ConsentResult.Error) {
                errorState.emit(updateResult.cause)
            }
        }
    }
}
