package app.profile.nav

import kotlinx.coroutines.CoroutineScope
import intent.SocialRepository

/**
 * Blocks the user held in loaded, not whatever the state holds when it runs.
 */
class BlockUserCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val loaded: ProfilePageForOtherViewModel.ProfileState.Loaded,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val repository: SocialRepository = viewModel.socialRepository
        val userId = loaded.user.id
        return repository.blockUser(userId)
    }
}
