/*
 * Function object for a tapped tag: it first records a suggestion-clicked tracking event with
 * fixed flags and no screen, then forwards the tag to onTagSelected.
 */
package app.profile.viewer

import app.tracking2.TrackingSinks

internal class ProfileTagClickHandler(
    private val onTagSelected: (String) -> Unit,
    private val viewModel: TrackingSinks,
) : (String) -> Unit {

    override fun invoke(tag: String) {
        viewModel.socialFollow.trackSocialFollowSuggestionClicked(
            tag,
            screen = null,
            isFollowing = true,
            hasProfilePicture = true,
        )
        onTagSelected(tag)
    }
}
