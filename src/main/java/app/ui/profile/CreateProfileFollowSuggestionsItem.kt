/*
 * Shows the suggested profiles as a lazy list item without follow buttons, and routes a tapped
 * profile name through ValueChangeHandler built on the navigator.
 */
package app.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.screen.FollowSuggestionsSection
import app.tracking2.TrackingSinks
import app.ui.code.ValueChangeHandler
import social.SocialProfileTileInfo as SocialProfileTileInfo2

class CreateProfileFollowSuggestionsItem(
    private val followSuggestions: List<SocialProfileTileInfo2>,
    private val navigator: TrackingSinks?,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The tap lambda is remembered per navigator, so it is rebuilt only when the navigator
        // changes. With a null navigator a tap does nothing.
        FollowSuggestionsSection.render(
            title = stringResource(R.string.follow_suggested_title),
            followSuggestions = followSuggestions,
            onProfileTapped = remember(navigator) { { name: String -> navigator?.let { ValueChangeHandler(it, 2)(name) } } },
            showFollowButton = false,
        )
    }
}
