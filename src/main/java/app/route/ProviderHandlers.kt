/*
 * Holds a map from each closed-loop ticket provider to its handler entry.
 */
package app.route

import Vu.a_2
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

class ProviderHandlers(
    val handlers: Map<ClosedLoopTicketProvider, a_2<ComposableProvider>>
)
