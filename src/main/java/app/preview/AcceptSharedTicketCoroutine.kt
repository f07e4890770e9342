package app.preview

import ticket.result.ClaimStatus
import ticket.result.TransferResult
import app.support.Event2
import app.analytics.events.FlowKind
import com.dallaza.android.core.usecases.login.NotLoggedInException

/**
 * Loading is set true before the request and false after either Success or Error.
 */
suspend fun AcceptSharedTicketViewModel.acceptSharedTicketCoroutine(shareInfo: ClaimStatus.Unclaimed, token: String) {
    loginGuard.execute(
        flowKind = FlowKind.AcceptShare,
        onLoggedIn = {
            updateLoadingState(shareInfo, token, true)
            analytics.eventTracker.trackAcceptSharedTicketStarted(shareInfo.ticketId.extractUUID())
            when (val result = acceptSharedTicketUseCase.repository.acceptSharedTicket(token)) {
                is TransferResult.Success -> {
                    // Completion is tracked only when the success result carries a ticket id.
                    result.ticketId?.let { analytics.eventTracker.trackAcceptSharedTicketCompleted(it) }
                    showStopButton.value = true
                }
                is TransferResult.Error -> {
                    // The cause is wrapped as an Exception inside a one-shot Event2 for the error
                    // observer.
                    errorState.value = Event2(Exception(result.cause))
                }
            }
            updateLoadingState(shareInfo, token, false)
        },
        requiresAnything = {
            errorState.value = Event2(NotLoggedInException())
        },
    )
}
