/*
 * Routes closed-loop ticket requests to the handler registered for the ticket's provider. Handlers
 * come from a map of injection Providers, so a handler is obtained through get() only when a
 * request for its provider arrives. Both methods look up the same key: with no handler, the info
 * lookup yields null and fragment creation falls back.
 */
package closedloop

import javax.inject.Provider
import androidx.fragment.app.DialogFragment
import closedloophandler.ClosedLoopHandler
import app.hilt.fragment.IntercomHelpFragment
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import kotlin.collections.Map

class ClosedLoopTicketRouter(
    private val handlers: Map<ClosedLoopTicketProvider, Provider<ClosedLoopHandler>>,
) : ClosedLoopUiProvider {
    override fun getHandlerInfo(closedLoopInformation: ClosedLoopInformation): ClosedLoopUiProvider.InfoStrings? {
        return handlers[closedLoopInformation.ticketProvider]?.get()?.trackingScreen
    }

    /**
     * The fallback fragment receives only onRetry.
     */
    override fun createTicketFragment(
        closedLoopInformation: ClosedLoopInformation,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
    ): DialogFragment {
        // Without a handler for the ticket provider a fallback fragment is shown
        return handlers[closedLoopInformation.ticketProvider]?.get()?.createFragment(
            ticketsUrl = closedLoopInformation.ticketsUrl,
            onDismiss = onDismiss, onRetry = onRetry,
        ) ?: IntercomHelpFragment(onRetry)
    }
}
