/*
 * Holds the apply and remove discount code operations as two separate state flows. Each call
 * launches a coroutine in viewModelScope, runs the matching use case, and emits a fresh
 * DiscountCodeOperationState that holds only the outcome, replacing the previous state. Screens
 * collect these flows and call clearResults after acting on a success. Work still running is
 * cancelled when the view model is cleared.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import checkout.actions.RemoveDiscountCodeImpl
import checkout.actions.UseDiscountCodeImpl
import com.dallaza.android.core.usecases.checkout.UseDiscountCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DiscountCodeViewModel(
    val eventTracker: EventTracker,
    val useDiscountCodeUseCase: UseDiscountCodeImpl,
    val removeDiscountCodeUseCase: RemoveDiscountCodeImpl,
) : ViewModel() {

    /** State of the use discount code operation. */
    private val _useDiscountResults = MutableStateFlow(DiscountCodeOperationState())

    /**
     * The exposed view is the same MutableStateFlow object as the private field.
     */
    val useDiscountResultsView = _useDiscountResults

    /** State of the remove discount code operation. */
    private val _removeDiscountResults = MutableStateFlow(DiscountCodeOperationState())

    val removeDiscountResultsView = _removeDiscountResults

    fun useDiscountCode(discountCode: String) {
        viewModelScope.launch {
            // An empty code fails without calling the use case.
            val result = if (discountCode.length == 0) {
                // The use case is skipped for an empty code, and a failure result is emitted in
                // its place.
                Result.failure(UseDiscountCode.Failure(false, null))
            } else {
                useDiscountCodeUseCase.invoke(discountCode)
            }
            _useDiscountResults.emit(DiscountCodeOperationState(lastOutcome = result))
        }
    }

    fun removeDiscountCode(discountCode: String) {
        viewModelScope.launch {
            // Whatever the removal use case returns becomes the last outcome as is.
            _removeDiscountResults.emit(
                DiscountCodeOperationState(lastOutcome = removeDiscountCodeUseCase.execute(discountCode))
            )
        }
    }

    /** Resets both operation states. */
    fun clearResults() {
        // Both flows are reset together, so a clear made after one operation also drops the other
        // operation's outcome.
        _useDiscountResults.value = DiscountCodeOperationState()

        _removeDiscountResults.value = DiscountCodeOperationState()
    }
}
