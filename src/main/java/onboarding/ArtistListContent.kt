/*
 * Builds a lazy list body with exactly one item, which renders ArtistList from the given items and
 * view model.
 */
package onboarding

import androidx.compose.foundation.lazy.LazyListScope

internal fun artistListContent(
    items: OnboardingStepSpotifyViewModel.UiState.ArtistListItems,
    viewModel: OnboardingStepSpotifyViewModel,
): LazyListScope.() -> Unit = {
    item {
        ArtistList(items, viewModel)
    }
}
