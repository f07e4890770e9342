/*
 * Collects the view model's event flow until the calling coroutine is cancelled, showing
 * errorMessage in a snackbar for each Error result and ignoring every other result.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState
import app.onboarding2.OnboardingStepSpotifyViewModel.SpotifyConnectionResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun CollectFollowStateSuspend(
    viewModel: OnboardingStepSpotifyViewModel,
    snackbarHost: SnackbarHostState,
    errorMessage: String
) {
    viewModel.eventsFlow.collect(
        FollowStateCollector(snackbarHost, errorMessage)
    )
}

private class FollowStateCollector(
    private val snackbarHost: SnackbarHostState,
    private val errorMessage: String
) : FlowCollector<SpotifyConnectionResult> {

    override suspend fun emit(value: SpotifyConnectionResult) {
        if (value is SpotifyConnectionResult.Error) {
            // showSnackbar suspends until the snackbar is dismissed, so later events wait.
            snackbarHost.showSnackbar(errorMessage)
        }
    }
}
