/*
 * Shows an invite button for one user, driven by the view model's uiState. One effect starts the
 * view model for the user; another collects its events so that error messages reach onResult. Each
 * state maps to a button state, variant and label. Hidden draws nothing, and clicks go to
 * onButtonClick.
 */
package social.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@Composable
fun InviteToSocialButton(
	modifier: Modifier = Modifier,
	userId: String,
	enabled: Boolean,
	onResult: (String) -> Unit,
	viewModel: InviteToSocialButtonViewModel = hiltViewModel(key = userId),
) {
    // This reruns only when userId changes; a change to enabled alone does not call start again.
    LaunchedEffect(userId) {
        viewModel.start(userId, alreadyInvited = !enabled)
    }
    // Collection suspends here for as long as the effect stays in composition with the same view
    // model.
    LaunchedEffect(viewModel) {
        ObserveInviteStateCoroutine(viewModel, onResult).invoke(this)
    }
    val state by viewModel.uiState.collectAsState()
    val buttonState = when (state) {
        is InviteToSocialButtonViewModel.State.SendingInvite -> ButtonState.Loading
        is InviteToSocialButtonViewModel.State.NotInvited -> ButtonState.Enabled
        is InviteToSocialButtonViewModel.State.Invited -> ButtonState.Disabled
        InviteToSocialButtonViewModel.State.Hidden -> ButtonState.Disabled
    }
    val variant = when (state) {
        is InviteToSocialButtonViewModel.State.SendingInvite -> ButtonVariant.Tertiary
        is InviteToSocialButtonViewModel.State.NotInvited -> ButtonVariant.PrimaryAlt
        is InviteToSocialButtonViewModel.State.Invited -> ButtonVariant.Tertiary
        InviteToSocialButtonViewModel.State.Hidden -> ButtonVariant.Tertiary
    }
    // SendingInvite and Hidden both get an empty label.
    val text = when (state) {
        is InviteToSocialButtonViewModel.State.SendingInvite -> ""
        is InviteToSocialButtonViewModel.State.NotInvited -> stringResource(R.string.invite_to_social_button_enabled)
        is InviteToSocialButtonViewModel.State.Invited -> stringResource(R.string.invite_to_social_button_disabled)
        InviteToSocialButtonViewModel.State.Hidden -> ""
    }
    // In the Hidden state nothing is emitted, so the modifier is not applied anywhere.
    if (state != InviteToSocialButtonViewModel.State.Hidden) {
        SmallButtonWithOptions(
            modifier = modifier,
            state = buttonState,
            variant = variant,
            text = text,
            onClick = { viewModel.onButtonClick() },
        )
    }
}
