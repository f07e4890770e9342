/*
 * Lays out one profile as a list item with the large avatar, the username prefixed with "@", and
 * first and last name joined by a space, forwarding taps to onTapped.
 */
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
    style: CardStyle,
    onTapped: () -> Unit,
    actionSlot: FollowButtonState,
) {
    // The trailing slot shows the follow button only when actionSlot is a FollowButton, and any
    // other state leaves it empty.
    ListItem(
        modifier = modifier,
        model = socialProfileTileInfo.avatarBig,
        text = "@" + socialProfileTileInfo.username,
        subtitle = listOf(socialProfileTileInfo.firstName, socialProfileTileInfo.lastName).joinToString(separator = " "),
        style = style,
        onClick = onTapped,
        trailingContent = {
            when (actionSlot) {
                is FollowButtonState.FollowButton -> FollowSocialProfileButton(socialProfileTileInfo = socialProfileTileInfo)
                else -> Unit
            }
        }
    )
}
