/*
 * Renders a follow button for one organizer brand, driven by a view model that Hilt provides under
 * the brand ID's raw value as key, so each brand gets its own instance. The composable starts the
 * view model's follow-status observation through a lifecycle observer and passes follow and
 * unfollow events to the caller's callback. It maps the current FollowState to the button's state,
 * variant and label. Clicks go straight to onFollowButtonClick, and the resulting state change
 * redraws the button through stateFlow.
 */
package app.followtag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources.R
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@Composable
fun FollowOrganizerBrandButton(
    modifier: Modifier = Modifier,
    organizerBrandId: ID,
    onOrganizerBrandFollowChanged: (Boolean) -> Unit,
    viewModel: FollowOrganizerButtonViewModel = hiltViewModel(key = organizerBrandId.raw)
) {
    // Keyed on the view model, so these collectors restart when organizerBrandId brings a new
    // instance. Follow events report true, unfollow events false.
    LaunchedEffect(viewModel) {
        viewModel.followEventsFlow.collect { onOrganizerBrandFollowChanged(true) }
    }
    LaunchedEffect(viewModel) {
        viewModel.unfollowEventsFlow.collect { onOrganizerBrandFollowChanged(false) }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on organizerBrandId, so a new brand disposes the old observer and its job before
    // attaching a fresh one.
    DisposableEffect(organizerBrandId) {
        val observer = LifecycleFollowObserver(viewModel, organizerBrandId)
        // Adding the observer to a lifecycle that has already started delivers ON_START at once,
        // so observation begins without waiting for the next start.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // The observation job runs in viewModelScope and would keep running after the button
            // leaves composition unless it is cancelled here.
            viewModel.pendingBrand?.cancel()
            viewModel.pendingBrand = null
        }
    }
    val state = viewModel.stateFlow.collectAsState().value

    // Only Uninitialised disables the button, and only Loading uses the loading state; LoggedOut
    // stays clickable and is styled like NotFollowing.
    val buttonState = when (state) {
        is FollowOrganizerButtonViewModel.FollowState.Uninitialised -> ButtonState.Disabled
        is FollowOrganizerButtonViewModel.FollowState.Loading -> ButtonState.Loading
        is FollowOrganizerButtonViewModel.FollowState.Following -> ButtonState.Enabled
        is FollowOrganizerButtonViewModel.FollowState.NotFollowing -> ButtonState.Enabled
        is FollowOrganizerButtonViewModel.FollowState.LoggedOut -> ButtonState.Enabled
    }
    val buttonVariant = when (state) {
        is FollowOrganizerButtonViewModel.FollowState.Uninitialised -> ButtonVariant.Tertiary
        is FollowOrganizerButtonViewModel.FollowState.Loading -> ButtonVariant.Tertiary
        is FollowOrganizerButtonViewModel.FollowState.Following -> ButtonVariant.Tertiary
        is FollowOrganizerButtonViewModel.FollowState.NotFollowing -> ButtonVariant.PrimaryAlt
        is FollowOrganizerButtonViewModel.FollowState.LoggedOut -> ButtonVariant.PrimaryAlt

    }
    // Loading shows empty text, and LoggedOut and Uninitialised both read as follow, so only
    // Following offers unfollow.
    val text = when (state) {
        is FollowOrganizerButtonViewModel.FollowState.Uninitialised -> stringResource(
            R.string.follow_button_follow
        )

        is FollowOrganizerButtonViewModel.FollowState.Loading -> ""
        is FollowOrganizerButtonViewModel.FollowState.Following -> stringResource(
            R.string.follow_button_unfollow
        )

        is FollowOrganizerButtonViewModel.FollowState.NotFollowing -> stringResource(
            R.string.follow_button_follow
        )

        is FollowOrganizerButtonViewModel.FollowState.LoggedOut -> stringResource(
            R.string.follow_button_follow
        )
    }
    SmallButtonWithOptions(
        modifier = modifier,
        state = buttonState,
        variant = buttonVariant,
        text = text,
        onClick = { viewModel.onFollowButtonClick() }
    )
}
