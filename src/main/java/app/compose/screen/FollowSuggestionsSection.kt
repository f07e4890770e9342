/*
 * Shows a titled horizontal pager of small profile tiles built from follow suggestions. Tapping a
 * tile reports that profile's username, and each tile may carry a follow button. The title
 * defaults to a string resource when the caller passes none.
 */
package app.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import social.invite.FollowButtonState
import social.invite.SocialProfileTile
import app.eventdetail.titledSection
import social.SocialProfileTileInfo as SocialProfileTileInfo2
import app.event.ui2.CardStyle
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize

object FollowSuggestionsSection {

    @JvmStatic
    @Composable
    fun render(
        title: String = stringResource(R.string.follow_suggestions_section_string),
        followSuggestions: List<SocialProfileTileInfo2>,
        onProfileTapped: (String) -> Unit,
        showFollowButton: Boolean = true,
    ) {
        // No suggestions means no title and no pager.
        if (followSuggestions.isEmpty()) return

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            titledSection(title = title)

            // The pager has one item per suggestion, read by index. Each tile's tap lambda is
            // remembered per callback and profile.
            CarouselPager(
                count = followSuggestions.size,
                size = TileGridSize.Small,
                content = { index ->
                    val follower = followSuggestions[index]
                    SocialProfileTile(
                        socialProfileTileInfo = follower,
                        style = CardStyle.MediumCardStyle(titleMaxLines = 2),
                        onTapped = remember(onProfileTapped, follower) { { onProfileTapped(follower.username) } },
                        actionSlot = if (showFollowButton) {
                            // When showFollowButton is true, which is the default, every tile gets
                            // the follow button slot.
                            FollowButtonState.FollowButton
                        } else {
                            // Otherwise tiles show no action at all.
                            FollowButtonState.None
                        },
                    )
                },
            )
        }
    }
}
