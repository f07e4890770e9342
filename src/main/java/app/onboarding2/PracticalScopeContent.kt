/*
 * Adds a single lazy list item that renders ArtistItemsContent with the step's artist state,
 * tracker and view model; a null state is passed on unchanged.
 */
package app.onboarding2

import androidx.compose.foundation.lazy.LazyListScope
import app.tracking2.TrackingSinks
import app.onboarding2.OnboardingStepSpotifyViewModel.BulkFollowState

fun LazyListScope.PracticalScopeContent(
    stepState: BulkFollowState.Artists?,
    stepTracker: TrackingSinks,
    viewModel: OnboardingStepSpotifyViewModel,
) {
    item {
        ArtistItemsContent(
            state = stepState,
            callback = stepTracker,
            viewModel = viewModel
        )
    }
}
