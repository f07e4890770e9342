/*
 * Backs a screen for the tickets of one event: it collects the event's ticket group into a
 * StateFlow of UiState and sends one-shot ViewEvents through a SharedFlow for dialogs, errors,
 * share links and closing the viewer. The callback objects are handed out to other parts:
 * eventCallback for the sell and authentication steps, shareCallback to TicketActions2 and
 * deleteCallback to the delete action. All three write the same mutableUiState and eventChannel.
 * The pending flag links a sell step that stopped for a dialog or authentication to the later
 * onAuthenticationResult. Each new ticket group replaces the whole UiState, so loading or ticket
 * changes made by callbacks last only until the next emission.
 */
package app.ticket

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.TicketsRepository
import app.factory.CoroutineDispatchers
import app.http.redirect.EventTicketsFlowFactory
import app.http.redirect.TicketSyncScheduler
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tickets.sync.OwnedTicketGroup

internal class TicketsForActiveEventViewModel(
    savedStateHandle: SavedStateHandle,
    private val ticketRepository: EventTicketsFlowFactory,
    private val userSession: TicketsRepository,
    private val remoteConfig: LocaleUrlProvider,
    private val dispatchers: CoroutineDispatchers,
    private val orwell: TrackingSinks,
    private val shareLinks: ReflectionUtils,
    private val ticketDeleter: ActiveEventTicketDeleteAction,
    private val ticketSharer: TicketActions2,
    private val ticketSyncer: TicketSyncScheduler,
) : ViewModel() {

    /**
     * Set by sell steps that open a dialog or wait for authentication, and cleared only by
     * onAuthenticationResult.
     */
    private var pending = false
    /**
     * The saved state must hold an "eventId" string, otherwise construction throws a
     * NullPointerException.
     */
    private val eventId: ID = ID(savedStateHandle.get<String>("eventId")!!)
    /**
     * With no replay and a buffer of one, an event is dropped when nobody is collecting, and
     * tryEmit fails if the single slot is still full.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)
    val eventFlow = eventChannel.asSharedFlow()

    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        // The ticket list passed here is empty, so UiState.tickets is the empty list after every
        // group emission.
        viewModelScope.launch(dispatchers.main) {
            observeTickets(eventId, emptyList())
        }
    }

    // Follows the event's ticket group; a failure is reported and ends the loading state.
    private suspend fun observeTickets(eventId: ID, currentTickets: List<TicketState>) {
        try {
            // collect suspends for the life of the flow; a null group keeps the screen loading,
            // and any later group turns loading off.
            ticketRepository.ticketsApi.eventTicketsFlow(eventId.raw).collect { ticketGroup ->
                mutableUiState.value = UiState(
                    loading = ticketGroup == null,
                    ticketGroup = ticketGroup,
                    tickets = currentTickets,
                )
            }
        } catch (ex: Exception) {
            // The error is emitted before loading is cleared, and collection is not restarted, so
            // the screen stops updating after a failure.
            eventChannel.tryEmit(ViewEvent.Error(ex))
            mutableUiState.value = mutableUiState.value.withLoading(false)
        }
    }

    /**
     * Public so the sell and authentication flow can drive this screen; each method either ends
     * the loading state or opens a dialog or screen.
     */
    val eventCallback =  object : TicketActionCallback {

        override fun onCanSellTicketError() {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.Error(Exception("Can sell ticket error")))
        }

        override fun onUnableToSellTicket() {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            pending = true
            eventChannel.tryEmit(ViewEvent.OpenDorsaVel)
        }

        // Needs a loaded ticket group: with none, the count below is null, so the else branch is
        // taken and its !! throws.
        override fun onLoadingCanSellTicket(ticketId: ID, authChecked: Boolean) {
            pending = true
            val allTickets = mutableUiState.value.let {
                // get ticketGroup so can check for other imported and sellable tickets
                it.copy(loading = true).also { state -> mutableUiState.value = state }.ticketGroup
            }

            // Example: sellable tickets A (own) and B, C (imported) give a count of 1, so the
            // delete dialog opens; with two own sellable tickets the else branch reports all
            // sellable tickets, imported ones included.
            if (allTickets?.tickets?.count { it.canBeSold == true && it.origin != Ticket.Origin.IMPORTED } == 1) {
                eventChannel.tryEmit(ViewEvent.ShowDeleteImportedTicketDialog(title = 1, explanation = 2, explanationArg = null))
            } else {
                eventChannel.tryEmit(ViewEvent.ShowMultipleSellableTicketsDialog(allTickets!!.tickets.count { it.canBeSold == true }))
            }

        }

        // Returns silently when there is no group or no ticket matches fromPhone's id, and a null
        // fromPhone matches no ticket.
        override fun onCanSellTicket(fromPhone: TicketableEntity?) {
            val tickets = mutableUiState.value
                .ticketGroup?.tickets

            val fromTicket =
                tickets?.find { ticket -> ticket.id == fromPhone?.id } ?: return
            // Only other imported, sellable tickets count, so the chosen ticket never adds to its
            // own total.
            val count = tickets.count { otherTicket ->
                otherTicket != fromTicket && otherTicket.origin == Ticket.Origin.IMPORTED && otherTicket.canBeSold == true
            }
            val eventWarning = fromTicket.event?.warning
            val verificationWarning = fromTicket.verificationWarning
            // The checks run in a fixed order: an event warning wins over a verification warning,
            // which wins over other sellable tickets. Example: no warnings and two other imported
            // sellable tickets emit the dialog with 2.
            when {
                eventWarning != null -> onShowBlockedEventWarning(eventWarning)
                verificationWarning != null -> onShowBlockedSellTicketWarning(verificationWarning)
                count > 0 -> eventChannel.tryEmit(ViewEvent.ShowMultipleSellableTicketsDialog(count))
                else -> eventChannel.tryEmit(ViewEvent.OpenDorsaVel)
            }
        }

        override fun onShowBlockedEventWarning(eventWarning: String?) {
            pending = true
            eventChannel.tryEmit(ViewEvent.ShowBlockedEventDialog(eventWarning = eventWarning))
        }

        override fun onShowBlockedSellTicketWarning(verificationWarning: String?) {
            pending = true
            eventChannel.tryEmit(ViewEvent.ShowPhoneVerificationDialog(verificationWarning.orEmpty()))
        }

        // Only a successful result while a sell step is pending flags every ticket in the state
        // with shouldShareTicket; pending is reset in every case.
        override fun onAuthenticationResult(isSuccess: Boolean) {
            mutableUiState.value = mutableUiState.value.run {
                if (isSuccess && pending) {
                    val filteredTicketState = this.tickets
                    this.copy(tickets = filteredTicketState.map { it.copy(shouldShareTicket = true) })
                } else {
                    this
                }
            }
            pending = false
        }

        override fun stopShowingVerifyPhoneDialog() {
        }

        // Only the message reaches the view, wrapped as an Error event; the title is not used.
        override fun onShareLinkFailure(title: String, message: String) {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.Error(Exception(message)))
        }

        // The intro text is passed on as the event name of the ShareLink event.
        override fun onCompleteSharingProcess(intro: String, ticketLink: String) {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.ShareLink(eventName = intro, link = ticketLink))
        }
    }

    /**
     * Given to TicketActions2.shareTicket; each outcome method clears loading itself, and the
     * later setLoading(false) from TicketActions2 leaves it cleared.
     */
    private val shareCallback: ShareCallback = object : ShareCallback {

        override fun onError(error: Exception) {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.Error(error))
        }

        override fun setLoading(loading: Boolean) {
            mutableUiState.value = mutableUiState.value.withLoading(loading)
        }

        // A needed phone verification is shown through the blocked-event dialog, using the message
        // from the result.
        override fun onShareFailed(warning: String?) {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.ShowBlockedEventDialog(warning))
        }

        override fun onShareLink(eventName: String, link: String) {
            mutableUiState.value = mutableUiState.value.withLoading(false)
            eventChannel.tryEmit(ViewEvent.ShareLink(eventName, link))
        }
    }

    /**
     * Leaves the loading flag alone, because deleteTicket sets it on and off around the delete
     * call.
     */
    private val deleteCallback: LoadCallback =
        object : LoadCallback {
            override fun onError(error: Exception) {
                eventChannel.tryEmit(ViewEvent.Error(error))
            }

            override fun onSuccess() {
                eventChannel.tryEmit(ViewEvent.CloseTicketViewer)
            }
        }

    /**
     * One-shot instructions for the view, delivered through eventFlow rather than kept in UiState.
     */
    interface ViewEvent {

        data class Error(val error: Throwable) : ViewEvent

        data class ShareLink(val eventName: String, val link: String) : ViewEvent
        data object CloseTicketViewer : ViewEvent
        data object OpenDorsaVel : ViewEvent
        data class ShowBlockedEventDialog(val eventWarning: String?) : ViewEvent
        data class ShowPhoneVerificationDialog(val message: String) : ViewEvent
        data class ShowDeleteImportedTicketDialog(
            @StringRes val title: Int,
            @StringRes val explanation: Int,
            val explanationArg: String?
        ) : ViewEvent

        data class ShowMultipleSellableTicketsDialog(
            val numberOfOtherTickets: Int
        ) : ViewEvent
    }

    /**
     * Replaced as a whole on every change; the callbacks only ever change loading or tickets
     * through copy.
     */
    data class UiState(val loading: Boolean = false, val ticketGroup: OwnedTicketGroup? = null, val tickets: List<TicketState> = emptyList()) {
        internal fun withLoading(loading: Boolean): UiState {
            return copy(loading = loading)
        }
    }

    /**
     * Does nothing unless a group is loaded and index lies within UiState.tickets, which
     * observeTickets keeps empty.
     */
    fun deleteTicket(index: Int) {
        val ticketGroup = mutableUiState.value.ticketGroup ?: return
        val ticketState = mutableUiState.value.tickets.getOrNull(index) ?: return

        // Loading is turned on before the delete call and off after it, whatever deleteCallback
        // reports.
        viewModelScope.launch(dispatchers.main) {
            mutableUiState.value = mutableUiState.value.withLoading(true)

            ticketDeleter.confirmDeleteTicket(
                ticketId = ticketState.id,
                ticketGroup = ticketGroup,
                callback = deleteCallback
            )

            mutableUiState.value = mutableUiState.value.withLoading(false)
        }
    }

    fun shareTicket(ticket: TicketState) {
        // The group is read when the call is made, and nothing runs if it has not loaded yet.
        val ticketGroup = mutableUiState.value.ticketGroup ?: return

        viewModelScope.launch(dispatchers.main) {
            ticketSharer.shareTicket(ticket = ticket, ticketGroup = ticketGroup, callback = shareCallback)
        }
    }

    fun syncTicket() {
        // Launched on the viewModelScope default dispatcher, because no dispatcher is passed here.
        viewModelScope.launch { ticketSyncer.enqueueSync() }
    }
}
