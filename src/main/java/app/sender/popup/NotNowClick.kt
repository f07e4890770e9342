package app.sender.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** "Not now": the user dismisses the sheet without following (SocialSheetDismissAction). */
class NotNowClick(
    private val viewModel: SenderPopupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCreationState.value = SenderPopupViewModel.CreationState.Dismissed
    }
}
