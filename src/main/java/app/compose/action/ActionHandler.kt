/*
 * Turns one of three UI requests into a callable, so a caller can hold and run it as a plain
 * function. The target's runtime type must fit the chosen type: a view model for HIDE_ALERTS, a
 * Boolean state for the offer message, a Context for payment config.
 */
package app.compose.action

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.eventtype2.HideEvleZaBottomSheetAction
import com.stripe.android.PaymentConfiguration
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import kotlinx.coroutines.launch

enum class ActionType {
    HIDE_INCOMPLETE_OFFER_MESSAGE,
    REQUEST_PAYMENT_CONFIG,
    HIDE_ALERTS,
}

class ActionHandler(private val type: ActionType, private val target: Any) : () -> Any {

    override fun invoke(): Any {

        // A target of the wrong type fails its cast with a ClassCastException when invoked, not
        // when the handler is built.
        when (type) {
            ActionType.HIDE_ALERTS -> {

                (target as EventTypeViewModel).apply {
                    // The effect is sent from a coroutine on the view model's scope, so invoke
                    // returns Unit before the sheet is hidden.
                    viewModelScope.launch(checkoutState.dispatcher) {

                        effect(
                            HideEvleZaBottomSheetAction
                        )
                    }
                }
            }

            ActionType.HIDE_INCOMPLETE_OFFER_MESSAGE -> {
                (target as MutableState<Boolean>).value = false
            }

            ActionType.REQUEST_PAYMENT_CONFIG -> {

                // Only this branch returns a value, the publishable key. The other two fall
                // through to Unit.
                return PaymentConfiguration.getInstance(target as Context).publishableKey
            }
        }
        return Unit
    }
}
