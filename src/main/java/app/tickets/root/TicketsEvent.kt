/*
 * Lists the events the tickets view model handles. It puts UI actions such as refresh, dismiss,
 * retry and file import beside results from login, import and polling, so a when over them can
 * cover every case.
 */
package app.tickets.root

import android.net.Uri
import ticket.result.AuthResult
import ticket.result.TicketFetchResult

/**
 * Events that originate from the UI or trigger the business logic.
 */
sealed class TicketsEvent {
    data object Started : TicketsEvent()

    data class ErrorDialogOccurred(
        val errorDialog: UserState.LoggedIn.ErrorDialog,
    ) : TicketsEvent()

    data class ErrorOccurred(val error: Exception) : TicketsEvent()

    data class ImportCompleted(val result: AuthResult.Value) : TicketsEvent()

    data class ImportFile(val uri: Uri, val size: Long) : TicketsEvent()

    data object Refreshed : TicketsEvent()

    data object Dismissed : TicketsEvent()

    data class PollCompleted(val result: TicketFetchResult) : TicketsEvent()

    data object Retry : TicketsEvent()

    /**
     * Carries the new login state as a flag rather than as separate login and logout events.
     */
    data class UserLoginChanged(val isLoggedIn: Boolean) : TicketsEvent()
}
