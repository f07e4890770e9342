/*
 * Bundles several unrelated no-argument actions into one function object, picking the action by
 * caseIndex and casting receiver to the type that action needs. A receiver of the wrong type for
 * its index fails with ClassCastException when invoke runs, not when the object is built.
 */
package app.sell.confirmation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.navigation.BankDetailsDestination
import app.collections2.UserDetailsFlowViewModel
import com.stripe.android.stripe3ds2.views.c_2
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity
import kotlinx.coroutines.launch

internal class DispatchLambda(val receiver: Any, val caseIndex: kotlin.Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val c = receiver as SellPrivatelyBottomsheetViewModel
            // The save runs in the view model's scope, so it is cancelled with the view model, and
            // invoke returns Unit at once without waiting for it.
            c.viewModelScope.launch(c.resourceProvider.main) {
                c.saveKnownBuyerEmailSuspend()
            }
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val c = receiver as MutableState<Any?>
            // Clears whatever state the caller passed in.
            c.value = null
            Unit
        }

        2 -> {
            val c = receiver as c_2
            (c.k().b)
        }

        else -> {
            // Every index other than 0, 1 and 2 lands here, and the activity finishes whether or
            // not a flow step was posted.
            val c = receiver as GalsaVikActivity
            if (c.hasFlowSteps()) {
                (c.viewModel.value as UserDetailsFlowViewModel).flowSteps.postEvent(
                    BankDetailsDestination.SELLER_IDENTITY
                )
            }
            c.finish()
            Unit
        }
    }
}
