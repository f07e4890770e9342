/*
 * Renders a social-profiles feed block as a titled column over a horizontal pager of profile
 * tiles, where tapping a tile passes its username to onProfileTapped.
 */
package app.profile2

import androidx.compose.runtime.Composable
import app.eventdetail.titledSection
import app.listing2.FeedBlock
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.event.ui2.CardStyle.MediumCardStyle
import social.invite.SocialProfileTile
import social.invite.FollowButtonState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column

@Composable
fun ParticipantList(
    modifier: Modifier,
    block: FeedBlock.SocialProfilesBlock,
    onProfileTapped: (String) -> Unit,
) {
    // Nothing is drawn, not even the title, when tiles is null or has no entries.
    if (block.tiles.isNullOrEmpty()) return

    Column(modifier = modifier) {
        titledSection(title = block.title)

        CarouselPager(
            count = block.tiles.size,
            size = TileGridSize.Small,
        ) {
            // The pager lambda receives a page index, so each page shows the tile at that position
            // in block.tiles.
            val user = block.tiles[it]
            SocialProfileTile(
                socialProfileTileInfo = user,
                style = MediumCardStyle(1.0f, 1),
                onTapped = { onProfileTapped(user.username) },
                actionSlot = FollowButtonState.FollowButton,
            )
        }
    }
}
