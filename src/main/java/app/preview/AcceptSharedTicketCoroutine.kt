/*
 * Accepts a shared ticket for the view model once the login guard succeeds, tracks the start and
 * completion, and reports failures through errorState. buildItems runs with true before the
 * request and with false after it, whichever result comes back. An exception thrown by the
 * repository would skip the second call.
 */
package app.preview

import ticket.result.ClaimStatus
import ticket.result.TransferResult
import app.support.Event2
import app.analytics.events.ErrorReporter.FlowKind
import com.dallaza.android.core.usecases.login.NotLoggedInException

suspend fun AcceptSharedTicketViewModel.acceptSharedTicketCoroutine(shareInfo: ClaimStatus.Unclaimed, token: String) {
    logInGuard.fetch(
        target = FlowKind.AcceptShare,
        onSuccess = {
            buildItems(shareInfo, token, true)
            orwell.sharing.trackAcceptSharedTicketStarted(shareInfo.ticketId.extractUUID())
            when (val result = sharedTicketRepository.repository.acceptSharedTicket(token)) {
                is TransferResult.Success -> {
                    // Completion is tracked only when the result carries a ticket id.
                    result.ticketId?.let { orwell.sharing.trackAcceptSharedTicketCompleted(it) }
                    showStopButton.postEvent(true)
                }
                is TransferResult.Error -> {
                    errorState.postValue(Event2(Exception(result.cause)))
                }
            }
            buildItems(shareInfo, token, false)
        },
        onFailure = {
            errorState.postValue(Event2(NotLoggedInException()))
        },
    )
}
