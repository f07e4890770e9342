package closedloop

import Vu.a_2
import androidx.fragment.app.q_2
import closedloophandler.ClosedLoopHandler
import app.hilt.fragment.IntercomHelpFragment
import closedloopui.ClosedLoopUiProvider
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import gb.U_2

class ClosedLoopTicketRouter(
    private val handlers: U_2<ClosedLoopTicketProvider, a_2<ClosedLoopHandler>>,
) : ClosedLoopUiProvider {
    override fun getHandlerInfo(closedLoopInformation: ClosedLoopInformation): ClosedLoopUiProvider.InfoStrings? {
        // Returns null when no handler is registered for the ticket provider, so callers must cope
        // with missing info strings.
        return handlers[closedLoopInformation.ticketProvider]?.get()?.trackingScreen
    }

    override fun createTicketFragment(
        closedLoopInformation: ClosedLoopInformation,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
    ): q_2 {
        // Without a handler for the ticket provider a fallback fragment is shown
        return handlers[closedLoopInformation.ticketProvider]?.get()?.createFragment(
            ticketsUrl = closedLoopInformation.ticketsUrl,
            onDismiss = onDismiss, onRetry = onRetry,
        ) ?: IntercomHelpFragment(onHelpClick = onRetry)
    }
}
