/*
 * Draws the follow or unfollow button for one artist from the view model's state, and can also
 * show a prompt banner under it. The view model's one-shot events go to the caller through
 * onArtistFollowChanged: true after a successful follow and false after a successful unfollow. A
 * lifecycle observer is added for each artistId. FollowPromptDisposable later removes it and
 * cancels the view model's pendingJob. Taps always go to the view model, which picks its action
 * from the current state.
 */
package app.followtag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.image.ImageStatusBanner
import app.ui.status.Visual
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import app.followtag.FollowArtistButtonViewModel.FollowState
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@Composable
fun FollowArtistButton(
    modifier: Modifier = Modifier,
    artistId: ID,
    onArtistFollowChanged: (isArtistFollowed: Boolean) -> Unit,
    showPrompt: Boolean = true,
    viewModel: FollowArtistButtonViewModel = hiltViewModel(key = artistId.raw),
) {
    // The lazy flag is computed on its first read and then cached for the view model's life. It
    // only gates the banner below, not the button.
    val isFollowButtonEnabled = viewModel.isFollowButtonEnabled.value
    val isFollowPromptVisible by viewModel.promptVisible.collectAsState()
    // Keyed by the view model, so a new artist's view model is collected. followChanged has no
    // replay, so events sent while nothing collects are lost.
    val currentOnArtistFollowChanged = rememberUpdatedState(onArtistFollowChanged)
    // The callback is read through the updated state, so a new lambda from recomposition is called
    // without restarting this collection.
    LaunchedEffect(viewModel) {
        viewModel.followChanged.collect {
            currentOnArtistFollowChanged.value(true)
        }
    }
    LaunchedEffect(viewModel) {
        // dismissFlow emits only after an unfollow succeeds, so the caller is told false.
        viewModel.dismissFlow.collect {
            currentOnArtistFollowChanged.value(false)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed by artistId, so a new artist disposes the old observer before one is added for the new
    // id. The default view model is also keyed by artistId.raw, so a new id normally brings a new
    // view model.
    DisposableEffect(key1 = artistId) {
        val observer = OnStartObserver(viewModel, artistId)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Its dispose runs when artistId changes or the button leaves composition.
        FollowPromptDisposable(lifecycleOwner, observer, viewModel)
    }

    val followState by viewModel.state.collectAsState()

    // The Uninitialised button is disabled, and the Loading button has empty text. NotFollowing
    // and LoggedOut look the same, but the view model treats their taps differently.
    when (followState) {
        FollowState.Uninitialised -> SmallButtonWithOptions(
            modifier = modifier,
            state = ButtonState.Disabled,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.followingButtonFollow),
            onClick = viewModel::onFollowButtonClicked,
        )
        is FollowState.Loading -> SmallButtonWithOptions(
            modifier = modifier,
            state = ButtonState.Loading,
            variant = ButtonVariant.Tertiary,
            text = "",
            onClick = viewModel::onFollowButtonClicked,
        )
        is FollowState.Following -> SmallButtonWithOptions(
            modifier = modifier,
            state = ButtonState.Enabled,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.followingButtonUnfollow),
            onClick = viewModel::onFollowButtonClicked,
        )
        is FollowState.NotFollowing, is FollowState.LoggedOut -> SmallButtonWithOptions(
            modifier = modifier,
            state = ButtonState.Enabled,
            variant = ButtonVariant.PrimaryAlt,
            text = stringResource(R.string.followingButtonFollow),
            onClick = viewModel::onFollowButtonClicked,
        )
    }
    // All three must hold: the caller allows the prompt, the view model marks it visible, and the
    // feature flag is on.
    if (showPrompt && isFollowPromptVisible && isFollowButtonEnabled) {
        ImageStatusBanner(
            image = Visual.Image(R.drawable.ic_clock_nostroke, 120.dp),
            title = stringResource(R.string.followingPromptTitle),
            subtitle = stringResource(R.string.followingPromptDescription),
            onDismiss = viewModel::dismissFollowPrompt,
        )
    }
}
