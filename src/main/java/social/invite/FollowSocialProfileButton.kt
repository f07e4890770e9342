/*
 * Renders the follow button for one social profile, backed by a view model created per username.
 * The profile's username and follow flags are handed to start, and error events are drained into
 * FollowEventSink, whose emit does nothing for Error results. The collected uiState goes through
 * three when expressions, giving the button state, variant and label. Clicks go back to
 * onButtonClick, and the Hidden state draws nothing.
 */
package social.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.feature.social.R
import social.invite.FollowSocialProfileButtonViewModel.FollowState
import kotlinx.coroutines.launch
import social.SocialProfileTileInfo
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/**
 * The default view model is keyed by username, so each profile gets its own instance rather than
 * several tiles sharing one.
 */
@Composable
internal fun FollowSocialProfileButton(
    modifier: Modifier = Modifier,
    socialProfileTileInfo: SocialProfileTileInfo,
    viewModel: FollowSocialProfileButtonViewModel = hiltViewModel(key = socialProfileTileInfo.username)
) {
    // Reruns only when the username changes, so ordinary recomposition does not call start again
    // with the same values.
    LaunchedEffect(socialProfileTileInfo.username) {
        val type = socialProfileTileInfo.username
        val cHumans = socialProfileTileInfo.isFollowedByViewer
        val cLabels = socialProfileTileInfo.followRequestSentByViewer
        viewModel.start(type, cHumans, cLabels)
    }

    // Keyed on the view model, so a new profile's view model is collected.
    LaunchedEffect(viewModel) {
        viewModel.errorEvents.collect(FollowEventSink)
    }

    val uiState by viewModel.uiState.collectAsState()

    // Both in-flight states show loading, and a sent request or Hidden is disabled, leaving
    // Following and NotFollowing enabled.
    val state = when (uiState) {
        is FollowState.SendingFollow,
        is FollowState.SendingUnfollow -> ButtonState.Loading

        is FollowState.FollowRequestSent,
        FollowState.Hidden -> ButtonState.Disabled

        is FollowState.Following,
        is FollowState.NotFollowing -> ButtonState.Enabled
    }

    val style = when (uiState) {
        is FollowState.SendingFollow -> ButtonVariant.Tertiary
        is FollowState.SendingUnfollow -> ButtonVariant.Tertiary
        is FollowState.NotFollowing -> ButtonVariant.PrimaryAlt
        is FollowState.FollowRequestSent -> ButtonVariant.Tertiary
        is FollowState.Following -> ButtonVariant.Tertiary
        FollowState.Hidden -> ButtonVariant.Tertiary
    }

    // The label is empty while a request is in flight and for Hidden, which is never drawn anyway.
    val label = when (uiState) {
        is FollowState.SendingFollow,
        is FollowState.SendingUnfollow,
        FollowState.Hidden -> ""

        is FollowState.FollowRequestSent -> stringResource(R.string.button_request_sent)
        is FollowState.Following -> stringResource(R.string.button_following)
        is FollowState.NotFollowing -> stringResource(R.string.button_follow)
    }

    when (uiState) {
        FollowState.Hidden -> Unit // hide button
        else -> SmallButtonWithOptions(modifier = modifier,
            onClick = { viewModel.onButtonClick() },
            state = state,
            variant = style,
            text = label)
    }
}
