/*
 * Draws the row of follow-related buttons in a profile header from a view model's state. On first
 * composition, a LaunchedEffect runs ProfileFollowLoader, which loads the profile into the view
 * model and routes error messages to onError. The composable collects two flows: the view state,
 * whose Loaded case lists actions paired with a per-button loading flag, and a shared in-progress
 * flag. Each action maps to one SmallButton whose click calls the matching view model method. Any
 * state other than Loaded draws nothing.
 */
package app.profile3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile3.ProfileHeaderFollowButtonsViewModel.ViewState
import social.SocialProfile
import ui.button.SmallButton
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
fun ProfileHeaderFollowButtons(socialProfile: SocialProfile,onError: (String) -> Unit,viewModel: ProfileHeaderFollowButtonsViewModel = hiltViewModel()) {
    // Each new view state triggers recomposition. Until the state becomes Loaded, the else branch
    // draws nothing.
    val state: ViewState by viewModel.viewState.collectAsState()
    // This is the shared busy flag. While it is true, every button below except Message that is
    // not itself loading renders as disabled.
    val withLoadingDisabled: Boolean by viewModel.isActionInProgress.collectAsState()
    // Keyed on Unit, so the loader starts once per entry into composition and does not restart
    // when socialProfile or onError change. Leaving composition cancels it, which also ends its
    // event collection.
    LaunchedEffect(Unit) {
        ProfileFollowLoader(viewModel, socialProfile, onError)()
    }
    // Copying the delegated state into a local val lets the smart cast to Loaded apply to actions
    // below.
    when (val buttonsState = state) {
        is ViewState.Loaded -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each entry destructures into the action and whether that particular button is
                // loading. Buttons appear in list order, spaced 16dp apart.
                for ((followAction, withLoading) in buttonsState.actions) {
                    when (followAction) {
                        // Message always renders disabled with an empty remembered click handler,
                        // so its loading flag and the busy flag have no effect.
                        ProfileHeaderFollowButtonsViewModel.FollowAction.Message ->
                            {
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember {
                                        {}
                                    },
                                    state = ButtonState.Disabled,
                                    variant = ButtonVariant.Secondary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.message),
                                )
                            )
                        }
                        ProfileHeaderFollowButtonsViewModel.FollowAction.IgnoreFollowRequest ->
                            {
                            // Each button from here on picks its state in the same order: its own
                            // loading flag wins, then the shared busy flag disables it, otherwise
                            // it is enabled. For example, withLoading=false with
                            // withLoadingDisabled=true gives Disabled. remember(viewModel) keeps
                            // the same click lambda across recompositions until the view model
                            // instance changes.
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember(viewModel) {
                                        { viewModel.ignoreFollowRequest() }
                                    },
                                    state = if (withLoading) ButtonState.Loading else if (withLoadingDisabled) ButtonState.Disabled else ButtonState.Enabled,
                                    variant = ButtonVariant.Secondary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.ignore_request),
                                )
                            )
                        }
                        // Confirming an incoming request is labelled as following back and uses
                        // the primary style.
                        ProfileHeaderFollowButtonsViewModel.FollowAction.ConfirmFollowRequest ->
                            {
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember(viewModel) {
                                        { viewModel.confirmFollowRequest() }
                                    },
                                    state = if (withLoading) ButtonState.Loading else if (withLoadingDisabled) ButtonState.Disabled else ButtonState.Enabled,
                                    variant = ButtonVariant.Primary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.follow_back),
                                )
                            )
                        }
                        // Labelled as following, but a tap calls unfollow(). It uses the tertiary
                        // style.
                        ProfileHeaderFollowButtonsViewModel.FollowAction.FollowingWhenUnfollowing ->
                            {
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember(viewModel) {
                                        { viewModel.unfollow() }
                                    },
                                    state = if (withLoading) ButtonState.Loading else if (withLoadingDisabled) ButtonState.Disabled else ButtonState.Enabled,
                                    variant = ButtonVariant.Tertiary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.following),
                                )
                            )
                        }
                        // Labelled as requested, but a tap calls cancelFollowRequest().
                        ProfileHeaderFollowButtonsViewModel.FollowAction.FollowingWhenWaiting ->
                            {
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember(viewModel) {
                                        { viewModel.cancelFollowRequest() }
                                    },
                                    state = if (withLoading) ButtonState.Loading else if (withLoadingDisabled) ButtonState.Disabled else ButtonState.Enabled,
                                    variant = ButtonVariant.Primary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.requested),
                                )
                            )
                        }
                        // Calls follow() and uses the primary style, like the confirm and
                        // requested buttons.
                        ProfileHeaderFollowButtonsViewModel.FollowAction.FollowProfile ->
                            {
                            SmallButton(
                                buttonProps = ButtonProps(
                                    onClick = remember(viewModel) {
                                        { viewModel.follow() }
                                    },
                                    state = if (withLoading) ButtonState.Loading else if (withLoadingDisabled) ButtonState.Disabled else ButtonState.Enabled,
                                    variant = ButtonVariant.Primary,
                                    leading = null,
                                    modifier = null,
                                    label = stringResource(R.string.follow),
                                )
                            )
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}
