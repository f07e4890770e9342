package app.profile3

import kotlinx.coroutines.CoroutineScope
import social.SocialProfile2

// Rejects the follow request; run through withContext on the view model's IO dispatcher.
class RejectRequestInnerCoroutine(
    val viewModel: ProfileHeaderFollowButtonsViewModel,
    val userId: String,
) : suspend (CoroutineScope) -> Result<SocialProfile2> {

    /**
     * Kept separate so the IO dispatcher hosts just the repository call, not the state updates.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<SocialProfile2> =
        viewModel.followRepository.rejectFollowRequest(userId)
}
