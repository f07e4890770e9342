package app.route

import javax.inject.Provider
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

/**
 * One entry per ClosedLoopTicketProvider; providers without a key get no handler.
 */
class ProviderHandlers(
    val handlers: Map<ClosedLoopTicketProvider, Provider<ComposableProvider>>
)
