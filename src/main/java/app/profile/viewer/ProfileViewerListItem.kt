/*
 * Renders the follow-suggestions section as one lazy list item and logs the suggestion count
 * through ProfileViewerCountEffect.
 */
package app.profile.viewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.compose.screen.FollowSuggestionsSection
import app.tracking2.TrackingSinks

internal class ProfileViewerListItem(
    private val state: ProfilePageForViewerViewModel.ProfileState.Content,
    private val viewModel: TrackingSinks,
    private val onTagSelected: (String) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Keyed on state.suggestions, so the count event fires on first composition and again only
        // when the list value changes, not on every recomposition.
        LaunchedEffect(state.suggestions) {
            ProfileViewerCountEffect(state, viewModel)()
        }
        FollowSuggestionsSection.render(
            followSuggestions = state.suggestions,
            onProfileTapped = remember(viewModel, onTagSelected) {
                ProfileTagClickHandler(onTagSelected, viewModel)
            },
        )
    }
}
