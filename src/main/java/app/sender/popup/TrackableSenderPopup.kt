/*
 * Draws the sheet's body from UiState alone, while the caller supplies the three click actions and
 * their return values are ignored. A column holds the sender row and then a pair of buttons. Which
 * pair shows depends on whether the viewer already follows the sender or has asked to.
 */
package app.sender.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.event.ui2.CardStyle
import app.event.ui2.ListItem
import theme.LocalSolarColors
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * The "Social Share Toast": the sender of a trackable link with Follow and Not now; once followed
 * (or requested), the follow state and Find friends. Nothing shows until the sender is loaded.
 */
@Composable
fun TrackableSenderPopup(
    state: SenderPopupViewModel.UiState,
    onFollow: () -> Any?,
    onNotNow: () -> Any?,
    onFindFriends: () -> Any?,
) {
    // While the sender is still null, the composable emits nothing at all, not even the column.
    val sender = state.sender ?: return
    // A pending request counts as followed. For example, isFollowedByViewer=false with
    // followRequestSentByViewer=true takes the Requested branch, not Follow.
    val followed = sender.isFollowedByViewer || sender.followRequestSentByViewer
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalSolarColors.current.backgroundElevated, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ListItem(
            modifier = Modifier.fillMaxWidth(),
            model = sender.avatarUrl,
            text = sender.name,
            subtitle = "@" + sender.username,
            style = CardStyle.SmallCardStyle(),
            onClick = null,
        )
        if (!followed) {
            // Shows Loading while FollowClick's request runs, between FollowClick setting
            // UiState.loading and clearing it again.
            BigButtonWithOptions(
                state = if (state.loading) ButtonState.Loading else ButtonState.Enabled,
                text = stringResource(R.string.follow),
                onClick = { onFollow() },
            )
            BigButtonWithOptions(
                variant = ButtonVariant.Ghost,
                text = stringResource(R.string.social_share_toast_not_now),
                onClick = { onNotNow() },
            )
        } else {
            // Disabled with a no-op click, so it only reports state: Following once the follow is
            // done, Requested when only a request was sent.
            BigButtonWithOptions(
                state = ButtonState.Disabled,
                variant = ButtonVariant.Secondary,
                text = stringResource(if (sender.isFollowedByViewer) R.string.following else R.string.requested),
                onClick = {},
            )
            BigButtonWithOptions(
                text = stringResource(R.string.find_friends_kt_text),
                onClick = { onFindFriends() },
            )
        }
    }
}
