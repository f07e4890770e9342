package app.profile3

import kotlinx.coroutines.CoroutineScope
import social.SocialProfile2

// Unfollows the user; run through withContext on the view model's IO dispatcher.
class UnfollowInnerCoroutine(
    val viewModel: ProfileHeaderFollowButtonsViewModel,
    val userId: String,
) : suspend (CoroutineScope) -> Result<SocialProfile2> {

    /**
     * The Result is passed back as-is; the outer coroutine reports failures and updates the
     * profile.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<SocialProfile2> =
        viewModel.followRepository.unfollow(userId)
}
