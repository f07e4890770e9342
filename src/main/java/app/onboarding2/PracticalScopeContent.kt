package app.onboarding2

import androidx.compose.foundation.lazy.LazyListScope
import app.tracking2.TrackingSinks
import app.onboarding2.ArtistItemsContent
import app.onboarding2.OnboardingViewModel
import app.onboarding2.OnboardingViewModel.BulkFollowState

fun LazyListScope.PracticalScopeContent(
    stepState: BulkFollowState.Artists?,
    stepTracker: TrackingSinks,
    viewModel: OnboardingViewModel,
) {
    // Every artist goes into one lazy item, so the whole list is composed together rather than
    // item by item.
    item {
        ArtistItemsContent(
            stepState = stepState,
            stepTracker = stepTracker,
            viewModel = viewModel
        )
    }
}
