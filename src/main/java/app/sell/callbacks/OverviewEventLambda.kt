/*
 * Dispatches on variant to one of three callbacks that cast the captured target and argument to
 * their expected types. Variant 0 copies a loading flag to an activity view model, 1 selects a
 * ticket attribute on a saved-methods controller, and any other variant passes an AttributeEvent
 * to d() on the target's e.
 */
package app.sell.callbacks

import com.stripe.android.paymentelement.embedded.manage.b_2
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import controllers.SavedMethodsController
import models.AttributeEvent
import models.TicketAttribute
import selection.SelectionState

// Runs one of several callbacks, chosen by variant, against the captured target.
public class OverviewEventLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                // The flag goes to the fragment's eventViewModel cast to
                // DorsaVelActivityViewModel, not to the fragment's own overview model.
                val loading = input as Boolean
                (fragment.eventViewModel.value as DorsaVelActivityViewModel).isLoading.update(loading)
                return Unit
            }
            1 -> {
                val controller = this.target as SavedMethodsController
                val attribute = input as TicketAttribute
                // The new selection always starts with both extra fields null, the same shape that
                // ButtonStateLambda variant 3 builds.
                controller.select(SelectionState.Selected(attribute, null, null))
                return Unit
            }
            else -> {
                val manageViewModel = target as b_2
                val event = input as AttributeEvent
                val reporter = manageViewModel.e
                reporter.d(event)
                return Unit
            }
        }
    }
}
