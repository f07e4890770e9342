/*
 * A no-argument function object that picks one of four actions by kind and casts primary and
 * secondary to that action's types. Kinds 0 and 1 start work in the view model's viewModelScope,
 * so that work is cancelled when the view model is cleared.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.currency.CurrencyOption
import currency.FullScreenCurrencySelectorViewModel
import app.currency.reloadCoroutine
import app.ui2.DiscountCodeOperationState
import app.ui2.DiscountCodeViewModel
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt
import kotlinx.coroutines.launch

class DiscountCodeClickHandler(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val viewModel = primary as DiscountCodeViewModel
                val discountCode = secondary as String
                // Loading is set before launch, so observers see it at once, before the coroutine
                // does any work on eventTracker.ioDispatcher.
                viewModel.removeDiscountResults.value = DiscountCodeOperationState(isLoading = true)
                viewModel.viewModelScope.launch(
                    viewModel.eventTracker.ioDispatcher,
                ) { removeDiscountCodeCoroutine(viewModel, discountCode) }
                return Unit
            }
            1 -> {
                val viewModel = primary as FullScreenCurrencySelectorViewModel
                val currency = secondary as CurrencyOption
                // Reloads with the chosen currency on settings.defaultDispatcher. Unlike kind 0,
                // no loading state is set here first.
                viewModel.viewModelScope.launch(
                    viewModel.settings.defaultDispatcher,
                ) { reloadCoroutine(viewModel, currency) }
                return Unit
            }
            2 -> {
                // The result of this call becomes this function's Unit return.
                return BubbleMessageRowKt.h(
                    primary as (Any?) -> Any?,
                    secondary as PendingMessage.FailedImageUploadData,
                )
            }
            else -> {
                (primary as (Any?) -> Any?).invoke(
                    (secondary as SendMessageViewModel.AttachmentState).uri,
                )
                // Any kind above 2, or below 0, passes the attachment's uri to the primary
                // callback.
                return Unit
            }
        }
    }
}
