/*
 * Draws the account step's two buttons: continue, which calls onSkip, and a ghost toggle that asks
 * the view model to follow or unfollow all artists and shows a loading state during a bulk action.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.onboarding2.OnboardingStepSpotifyViewModel.BulkFollowState
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun ColumnScope.AccountStepButtons(
    onSkip: () -> Unit,
    stepState: BulkFollowState.Artists?,
    viewModel: OnboardingStepSpotifyViewModel
) {
    BigButtonWithOptions(
        text = getStringResource(R.string.continue_label),
        onClick = onSkip
    )

    val isLoading = stepState?.isLoadingBulkAction == true
    BigButtonWithOptions(
        variant = ButtonVariant.Ghost,
        state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
        text = if (stepState?.isFollowingAllArtists == false) {
            getStringResource(R.string.follow_state_follow_all_button)
        } else {
            getStringResource(R.string.follow_state_unfollow_all_button)
        },
        onClick = { if (stepState?.isFollowingAllArtists == false) viewModel.followAll() else viewModel.unfollowAll() }
    )
}
