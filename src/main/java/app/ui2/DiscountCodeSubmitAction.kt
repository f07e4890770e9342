/*
 * Handles a submit of the discount code. An empty code sets resultState to Error(initialCode) and
 * sends no request. Otherwise useDiscountResults is marked loading and useDiscountCodeCoroutine is
 * launched on the I/O dispatcher.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui2.DiscountCodeOperationState
import app.ui2.DiscountCodeViewModel
import app.ui.field.ValidationState
import kotlinx.coroutines.launch

class DiscountCodeSubmitAction(
    private val codeState: MutableState<String>,
    private val resultState: MutableState<ValidationState>,
    private val initialCode: String,
    private val viewModel: DiscountCodeViewModel,
) : () -> Unit {
    override fun invoke(): Unit {
        val value0 = (codeState).value
        // Only an exactly empty code is rejected, so a code of spaces is still submitted.
        if (value0.length == 0) {
            resultState.value = ValidationState.Error(initialCode)
        } else {
            // The code is read before launch, so later edits don't change what the coroutine
            // submits.
            val value = (codeState).value
            val results = viewModel.useDiscountResults
            results.value = DiscountCodeOperationState(isLoading = true)
            viewModel.viewModelScope.launch(viewModel.eventTracker.ioDispatcher) {
                useDiscountCodeCoroutine(viewModel, value)
            }
        }
    }
}
