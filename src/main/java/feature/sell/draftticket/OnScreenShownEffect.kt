/*
 * Only when clearState is true, calls onScreenShown at once and then launches clearExitState in
 * the view model's scope on its main dispatcher, without waiting.
 */
package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun OnScreenShownEffect(
    clearState: kotlin.Boolean,
    onScreenShown: () -> kotlin.Unit,
    viewModel: DraftTicketErrorDetailsViewModel
) {
    if (clearState) {
        onScreenShown()
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.clearExitState()
        }
    }
}
