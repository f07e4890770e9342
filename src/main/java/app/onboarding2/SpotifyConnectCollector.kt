/*
 * Maps each Spotify connection result to a reaction. Connected and Skipped both call onConnected,
 * while Error shows the stored message in the snackbar.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SpotifyConnectCollector(
    private val onConnected: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val errorMessage: String
) : FlowCollector<OnboardingStepSpotifyViewModel.SpotifyConnectionResult> {
    override suspend fun emit(value: OnboardingStepSpotifyViewModel.SpotifyConnectionResult) {
        when (value) {
            is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Connected -> {
                onConnected()
            }
            is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Skipped -> {
                onConnected()
            }
            is OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Error -> {
                // emit does not return until the snackbar is dismissed, so further results wait
                // behind it.
                snackbarHostState.showSnackbar(errorMessage)
            }
        }
    }
}
