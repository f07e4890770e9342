/*
 * Passes the step carried by each NextStep event to the action given at construction.
 */
package app.payments2

import app.payments2.SelectTicketDetailsViewModel.ViewEvent
import app.sell.steps.DorsaVelStep

internal class SideEffectHandler(private val action: (DorsaVelStep) -> Unit) : (ViewEvent) -> Unit {
    override fun invoke(sideEffect: ViewEvent) {
        when (sideEffect) {
            is ViewEvent.NextStep -> action.invoke(sideEffect.step)
        }
    }
}
