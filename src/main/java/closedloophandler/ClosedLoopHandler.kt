package closedloophandler

import androidx.fragment.app.DialogFragment
import closedloop.ClosedLoopUiProvider

/**
 * One closed-loop ticket provider's notice texts and ticket screen; ClosedLoopTicketRouter picks
 * the handler registered for the event's ticket provider.
 */
interface ClosedLoopHandler {
    val trackingScreen: ClosedLoopUiProvider.InfoStrings?

    fun createFragment(ticketsUrl: String?, onDismiss: () -> Unit, onRetry: () -> Unit): DialogFragment
}
