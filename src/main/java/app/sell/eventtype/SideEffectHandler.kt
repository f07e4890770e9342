/*
 * Adapts the view model's side effects to two callbacks: NextStep passes its step on, and
 * SellingBlocked runs the blocked callback.
 */
package app.sell.eventtype

import app.sell.eventtype.SelectEventTypeWithGroupsViewModel.SideEffect.NextStep
import app.sell.eventtype.SelectEventTypeWithGroupsViewModel.SideEffect.SellingBlocked
import app.sell.steps.DorsaVelStep

class SideEffectHandler(
    private val onSellingBlocked: () -> Unit,
    private val onNextStep: (DorsaVelStep) -> Unit,
) : (SelectEventTypeWithGroupsViewModel.SideEffect) -> Unit {
    /**
     * The when is used as an expression and so must be exhaustive over the sealed interface; a new
     * SideEffect subtype won't compile until it is handled here.
     */
    override fun invoke(sideEffect: SelectEventTypeWithGroupsViewModel.SideEffect) = when (sideEffect) {
        is NextStep -> onNextStep.invoke(sideEffect.step)
        SellingBlocked -> onSellingBlocked.invoke()
    }
}
