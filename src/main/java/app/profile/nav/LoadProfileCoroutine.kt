/*
 * Fetches the profile for userName through the view model's SocialRepository and returns the
 * Result untouched; the scope argument is not used.
 */
package app.profile.nav

import intent.SocialRepository

class LoadProfileCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val userName: String,
) : suspend (Hw.J_2) -> Result<Any?> {
    override suspend fun invoke(scope: Hw.J_2): Result<Any?> {
        val repository: SocialRepository = viewModel.socialRepository
        return repository.getProfile(userName)
    }
}
