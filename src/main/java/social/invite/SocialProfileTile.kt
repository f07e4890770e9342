package social.invite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.ui2.CardStyle
import app.event.ui2.ListItem
import social.SocialProfileTileInfo

@Composable
fun SocialProfileTile(
    modifier: Modifier = Modifier,
    socialProfileTileInfo: SocialProfileTileInfo,
    style: CardStyle?,
    onTapped: () -> Unit,
    actionSlot: FollowButtonState,
) {
    // Only the Follow action state shows a button; any other state leaves the action slot empty.
    // First and last name are joined with one space.
    ListItem(
        modifier = modifier,
        avatar = socialProfileTileInfo.avatarBig,
        title = "@" + socialProfileTileInfo.username,
        supportingLine = listOf(socialProfileTileInfo.firstName, socialProfileTileInfo.lastName).joinToString(separator = " "),
        style = style,
        onListItemTapped = onTapped,
        action = {
            when (actionSlot) {
                is FollowButtonState.Follow -> FollowSocialProfileButton(socialProfileTileInfo = socialProfileTileInfo)
                else -> Unit
            }
        }
    )
}
