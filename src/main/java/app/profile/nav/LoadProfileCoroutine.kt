package app.profile.nav

import kotlinx.coroutines.CoroutineScope
import intent.SocialRepository

/**
 * Looks up the profile by userName. The scope is not used.
 */
class LoadProfileCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val userName: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val repository: SocialRepository = viewModel.socialRepository
        return repository.fetchSocialProfile(userName)
    }
}
