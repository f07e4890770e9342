/*
 * Collects the checkout view model's event flow and turns each event into state writes or callback
 * calls. invoke suspends in collect until the flow ends or the calling coroutine is cancelled. It
 * hands every event to a CheckoutStateCollector built from the same states and callbacks.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CheckoutScreenCollector(
    @JvmField val viewModel: CheckoutViewModel,
    @JvmField val queryState: MutableState<String>,
    @JvmField val defaultValue: String,
    @JvmField val onQueryChange: (String) -> Unit,
    @JvmField val onSubmit: (String) -> Unit,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val textState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    class CheckoutStateCollector(
        @JvmField val queryState: MutableState<String>,
        @JvmField val defaultValue: String,
        @JvmField val onQueryChange: (String) -> Unit,
        @JvmField val onSubmit: (String) -> Unit,
        @JvmField val visibleState: MutableState<Boolean>,
        @JvmField val textState: MutableState<String>,
    ) : FlowCollector<CheckoutEvent> {
        override suspend fun emit(value: CheckoutEvent) {
            val event = value
            when (event) {
                is CheckoutEvent.ErrorMessage -> {
                    val message = event.message
                    // A null or empty message is replaced with defaultValue, so this branch never
                    // writes a blank error into the query state.
                    queryState.value = if (!message.isNullOrEmpty()) message else defaultValue
                }
                is CheckoutEvent.StartPaymentSucceeded -> {
                    // The redirect URL reaches onQueryChange only when present, and onSubmit then
                    // always gets the payment hash, so a success without a URL still submits.
                    event.redirectUrl?.let(onQueryChange)
                    onSubmit(event.paymentHash)
                }
                is CheckoutEvent.StartPaymentFailed -> {
                    val eventMessage = event.message
                    val message = if (!eventMessage.isNullOrEmpty()) eventMessage else defaultValue
                    // Failure writes the same resolved message to both textState and queryState,
                    // with the same defaultValue fallback as ErrorMessage.
                    textState.value = message
                    queryState.value = message
                }
                is CheckoutEvent.ShowEmailVerifyDialog -> visibleState.value = true
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect(
            CheckoutStateCollector(queryState, defaultValue, onQueryChange, onSubmit, visibleState, textState),
        )
    }
}
