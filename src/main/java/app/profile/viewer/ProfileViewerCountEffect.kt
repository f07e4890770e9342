/*
 * Callable that reports how many follow suggestions the loaded state holds to the social-follow
 * tracker, and reports nothing when the list is empty.
 */
package app.profile.viewer

import app.tracking2.TrackingSinks

internal class ProfileViewerCountEffect(
    private val state: ProfilePageForViewerViewModel.ProfileState.Content,
    private val viewModel: TrackingSinks,
) {

    operator fun invoke() {
        if (state.suggestions.isNotEmpty()) {
            viewModel.socialFollow.trackSocialFollowSuggestionsShown(
                state.suggestions.size
            )
        }
    }
}
