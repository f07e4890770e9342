package app.profile3

import kotlinx.coroutines.CoroutineScope
import social.SocialProfile2

// Accepts the follow request; run through withContext on the view model's IO dispatcher.
class AcceptRequestInnerCoroutine(
    val viewModel: ProfileHeaderFollowButtonsViewModel,
    val userId: String,
) : suspend (CoroutineScope) -> Result<SocialProfile2> {

    /**
     * Only the repository call runs here on the IO dispatcher; every UI state update stays in the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<SocialProfile2> =
        viewModel.followRepository.acceptFollowRequest(userId)
}
