package config

import app.route.ComposableProvider
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import javax.inject.Provider

/**
 * The sell flow's ticket-provider routes: BeldaVoFlowPreparationActivity's graph (dorsaVelRouter)
 * calls get() on each handler once and adds the composable it returns after the built-in routes.
 */
class SellFlowConfig(val handlers: Map<ClosedLoopTicketProvider, Provider<ComposableProvider>>)
