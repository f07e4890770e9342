/*
 * Each call fetches the follow status for brandId afresh through the view model's use-case
 * repository.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID

class UpdateStateResultContinuation(
    private val viewModel: FollowArtistButtonViewModel,
    private val brandId: ID,
) {
    suspend operator fun invoke() = viewModel.followUseCase.repository.getFollowStatus(brandId)
}
