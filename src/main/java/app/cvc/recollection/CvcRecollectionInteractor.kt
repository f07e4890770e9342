/*
 * Holds the state of a CVC entry field for a saved card and exposes it both raw and with the
 * formatted CVC filled in. The enabled flag is the inverse of the processing flow: it starts from
 * that flow's current value, then a coroutine in the given scope keeps it in step. Typed text goes
 * through onCvcChanged, which keeps the previous input when the new text is longer than the card
 * brand allows.
 */
package app.cvc.recollection

import Xf.CardBrand
import app.flow.state.mapState
import app.paymentsheet.ach.StateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CvcRecollectionInteractor(
    lastFour: String,
    cardBrand: CardBrand,
    isRequired: Boolean,
    private val isProcessing: StateFlow<Boolean>,
    scope: CoroutineScope,
) : CvcRecollection {

    private val stateFlow: MutableStateFlow<CvcRecollectionState> = MutableStateFlow(
        value = CvcRecollectionState(
            lastFour = lastFour,
            input = CvcInput(value = "", cardBrand = cardBrand),
            isRequired = isRequired,
            isEnabled = !isProcessing.value,
        )
    )

    override val state: StateFlow<CvcRecollectionState> = stateFlow.asStateFlow()

    init {
        // This collection runs until the scope is cancelled. A StateFlow emits its current value
        // first, so the first update only repeats the starting value.
        scope.launch {
            isProcessing.collect { isProcessing ->
                stateFlow.update { state ->
                    state.copy(isEnabled = !isProcessing)
                }
            }
        }
    }

    /**
     * For every state, formattedCvc is set from the input's formatted value. The rest of the state
     * passes through unchanged.
     */
    override val formattedState: StateFlow<CvcRecollectionState> = stateFlow
        .mapState(
            StateMapper { state ->
                state.copy(formattedCvc = state.input.formattedValue)
            }
        )

    override fun onCvcChanged(cvc: String) {
        stateFlow.update { oldState ->
            // Input longer than the brand allows is ignored
            val input = if (cvc.length <= oldState.input.cardBrand.maxCvcLength()) {
                oldState.input.copy(value = cvc)
            } else {
                oldState.input
            }
            oldState.copy(
                input = input,
            )
        }
    }

    companion object
}
