/*
 * Composable follow button for one venue. It binds a view model keyed by the venue's raw ID and
 * registers a lifecycle observer that restarts the view model's login-state collection on each
 * start. When it leaves composition, it removes that observer and cancels the collection. The view
 * model's state flow is mapped to the button's enabled state, label and style, and clicks go to
 * the view model.
 */
package app.followtag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions
import com.dallaza.android.core.model.id.ID
import app.followtag.FollowVenueViewModel.FollowState

@Composable
fun FollowVenueButton(
    modifier: Modifier = Modifier,
    venueId: ID,
    viewModel: FollowVenueViewModel = hiltViewModel(key = venueId.raw)
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(venueId) {
        val observer = VenueStartObserver(viewModel, venueId)
        // Adding the observer to a lifecycle that is already STARTED delivers ON_START at once, so
        // start also runs on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Cancelling here stops the login-state collector when the button leaves composition
            // or the venue changes, since the view model may outlive this composable.
            viewModel.followJob?.cancel()
            viewModel.followJob = null
        }
    }

    val state by viewModel.stateFlow.collectAsState()

    val (buttonState, label, buttonType) = when (state) {
        is FollowState.LoggedOut -> {
            Triple(
                ButtonState.Enabled,
                stringResource(R.string.followtag_follow_venue_label),
                ButtonVariant.PrimaryAlt
            )
        }

        FollowState.Uninitialised -> {
            Triple(
                ButtonState.Disabled,
                stringResource(R.string.followtag_follow_venue_label),
                ButtonVariant.Tertiary
            )
        }

        is FollowState.Loading -> {
            Triple(
                ButtonState.Loading,
                "",
                ButtonVariant.Tertiary
            )
        }

        is FollowState.Following -> {
            Triple(
                ButtonState.Enabled,
                stringResource(R.string.followtag_following_venue_label),
                ButtonVariant.Tertiary
            )
        }

        is FollowState.NotFollowing -> {
            Triple(
                ButtonState.Enabled,
                stringResource(R.string.followtag_follow_venue_label),
                ButtonVariant.PrimaryAlt
            )
        }
    }

    SmallButtonWithOptions(
        modifier = modifier,
        state = buttonState,
        variant = buttonType,
        text = label,
        onClick = { viewModel.onButtonClicked() }
    )
}
