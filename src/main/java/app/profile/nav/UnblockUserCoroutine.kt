package app.profile.nav

import kotlinx.coroutines.CoroutineScope
import intent.SocialRepository

/**
 * Unblocks loaded.user.id as captured when built. A later state change does not change the target.
 */
class UnblockUserCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val loaded: ProfilePageForOtherViewModel.ProfileState.Loaded,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val repository: SocialRepository = viewModel.socialRepository
        val userId = loaded.user.id
        return repository.unblockUser(userId)
    }
}
