/*
 * Shows a feed profile block as a medium social profile tile with a follow button, as a composable
 * function object that can fill a content slot.
 */
package app.profile2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui2.CardStyle
import app.listing2.FeedBlock
import social.invite.FollowButtonState
import social.invite.SocialProfileTile

class SocialProfileContent(
    private val block: FeedBlock.ProfileBlock,
    private val onDescriptionChanged: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A tap passes the profile's username, not the block, to onDescriptionChanged.
        SocialProfileTile(
            socialProfileTileInfo = block.socialProfile,
            style = CardStyle.MediumCardStyle(),
            actionSlot = FollowButtonState.FollowButton,
            onTapped = { onDescriptionChanged(block.socialProfile.username) },
            modifier = Modifier.padding(16.dp)
        )
    }
}
