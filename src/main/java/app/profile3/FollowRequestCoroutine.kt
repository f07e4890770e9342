package app.profile3

import kotlinx.coroutines.CoroutineScope
import social.SocialProfile2

// Follows the user; run through withContext on the view model's IO dispatcher.
class FollowRequestCoroutine(
    val viewModel: ProfileHeaderFollowButtonsViewModel,
    val userId: String,
) : suspend (CoroutineScope) -> Result<SocialProfile2> {

    /**
     * Returns the repository's Result as-is, leaving any error reporting to whoever runs this.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<SocialProfile2> =
        viewModel.followRepository.follow(userId)
}
