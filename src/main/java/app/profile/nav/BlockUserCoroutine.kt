/*
 * Blocks the user held by the captured Loaded state through the view model's SocialRepository and
 * returns that call's Result unchanged; the scope argument is not used.
 */
package app.profile.nav

import intent.SocialRepository

class BlockUserCoroutine(
    val viewModel: ProfilePageForOtherViewModel,
    val loaded: ProfilePageForOtherViewModel.ProfileState.Loaded,
) : suspend (Hw.J_2) -> Result<Any?> {
    override suspend fun invoke(scope: Hw.J_2): Result<Any?> {
        val repository: SocialRepository = viewModel.socialRepository
        val userId = loaded.user.id
        return repository.blockUser(userId)
    }
}
