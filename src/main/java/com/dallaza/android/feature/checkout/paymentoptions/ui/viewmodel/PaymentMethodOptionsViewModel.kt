/*
 * Holds the screen state for choosing a payment method. Its options flow starts as Loading and its
 * selection flow starts as Unselected. Two public mutable fields hold the chosen method and its
 * id. Constructing it records one screen view.
 */
package com.dallaza.android.feature.checkout.paymentoptions.ui.viewmodel

import analytics.Orwell
import androidx.lifecycle.ViewModel
import checkoutevents.PaymentMethodOptionsEvent
import checkoutflow.CheckoutFlowStateMachine
import com.dallaza.android.core.model.checkout.PaymentMethod
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import paymentmethods.GetPaymentMethodOptions
import paymentmethods.SetPaymentMethodOption
import payments.PaymentOptionSelection.SelectionState
import paymentstate.OptionsState
import uievents.SingleLiveEvent

class PaymentMethodOptionsViewModel @Inject constructor(
    private val getPaymentMethodOptions: GetPaymentMethodOptions,
    private val setPaymentMethodOption: SetPaymentMethodOption,
    private val checkoutFlowStateMachine: CheckoutFlowStateMachine,
    private val dispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
) : ViewModel() {

    private val _optionsState = MutableStateFlow<OptionsState>(OptionsState.Loading)
    /**
     * Read-only view of _optionsState, so only this class can change the options state.
     */
    val optionsState: StateFlow<OptionsState> = _optionsState

    private val _selectionState = MutableStateFlow<SelectionState>(SelectionState.Unselected)
    val selectionState: StateFlow<SelectionState> = _selectionState

    private val events = SingleLiveEvent<PaymentMethodOptionsEvent>()

    /**
     * Callers can set this, and nothing here keeps it in step with selectedPaymentMethodId or
     * selectionState.
     */
    var selectedPaymentMethod: PaymentMethod? = null
    var selectedPaymentMethodId: String? = null

    init {
        // This runs once per instance, so every new instance records another screen view.
        orwell.ticketTracker.trackEvent(listOf("rudder_screen"), "Payment Method Options", emptyMap())
    }
}
