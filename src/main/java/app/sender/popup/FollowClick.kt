package app.sender.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the sender through the social repository (SocialSheetAction launches it on the io
 * dispatcher). The sheet then shows the sender as followed, or as requested when the follow lands
 * as a pending request; a failure leaves the sender as it was.
 */
class FollowClick(
    private val viewModel: SenderPopupViewModel,
    private val sender: SenderPopupViewModel.Sender,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.value = state.value.copy(loading = true)
        viewModel.profiles.followUser(sender.username)
            .onSuccess { profile ->
                state.value = state.value.copy(
                    sender = sender.copy(
                        isFollowedByViewer = profile.isFollowedByViewer,
                        followRequestSentByViewer = profile.followRequestSentByViewer,
                    ),
                    loading = false,
                )
            }
            .onFailure { e ->
                viewModel.reportException(e)
                state.value = state.value.copy(loading = false)
            }
    }
}
