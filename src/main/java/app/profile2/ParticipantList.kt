package app.profile2

import androidx.compose.runtime.Composable
import app.eventdetail.titledSection
import app.listing2.FeedBlock
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.event.ui2.MediumCardStyle
import social.invite.SocialProfileTile
import social.invite.FollowButtonState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column

@Composable
fun ParticipantList(
    modifier: Modifier,
    block: FeedBlock.Participants,
    onProfileTapped: (String) -> Unit,
) {
    // A null or empty list renders nothing, not even the header.
    if (block.participants.isNullOrEmpty()) return

    Column(modifier = modifier) {
        titledSection(title = block.headerText)

        CarouselPager(
            itemCount = block.participants.size,
            pageSize = TileGridSize.Small,
        ) {
            // The pager passes the page index. It stays in bounds because itemCount is the list
            // size.
            val user = block.participants[it]
            SocialProfileTile(
                socialProfileTileInfo = user,
                style = MediumCardStyle(1.0f, 1),
                onTapped = { onProfileTapped(user.username) },
                actionSlot = FollowButtonState.FollowButton,
            )
        }
    }
}
