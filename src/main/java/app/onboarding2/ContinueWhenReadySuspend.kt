/*
 * Calls onReady only for an Idle state or an empty Artists list; null does nothing.
 */
package app.onboarding2

import app.onboarding2.OnboardingStepSpotifyViewModel.BulkFollowState

suspend fun ContinueWhenReadySuspend(state: BulkFollowState? , onReady: () -> Unit) {
    if (state is BulkFollowState.Idle ||
        (state is BulkFollowState.Artists && state.artists.isEmpty())) {
        onReady()
    }
}
