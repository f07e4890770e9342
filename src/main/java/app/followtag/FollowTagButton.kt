/*
 * Compose button that shows and toggles whether the viewer follows a tag. Each tag gets its own
 * view model, because hiltViewModel is keyed by the tag's raw id. Follow and unfollow events from
 * that view model reach onTagFollowChanged. A lifecycle observer starts the favorites fetch on
 * ON_START and is removed, with its load job cancelled, when the effect leaves or tagId changes.
 * The view model's follow state is mapped to the button's state, variant and label, and a click
 * calls toggleFollow.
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
import ui.button.ButtonState
import ui.button.ButtonVariant
import button.SmallButtonWithOptions
import com.dallaza.android.core.model.id.ID

/**
 * Button to show the stateful follow state of a tag for a user.
 *
 * @param tagId the id of the tag to get the follow status for.
 * @param onTagFollowChanged callback for when the tag follow changes
 */
@Composable
fun FollowTagButton(
    modifier: Modifier = Modifier,
    tagId: ID,
    onTagFollowChanged: (Boolean) -> Unit,
    viewModel: FollowTagButtonViewModel = hiltViewModel(key = tagId.raw),
) {
    // Keyed on tagId, so a new tag cancels this collector and starts a new one.
    LaunchedEffect(tagId) {
        viewModel.followEvents.collect {
            onTagFollowChanged(true)
        }
    }
    LaunchedEffect(tagId) {
        viewModel.unfollowEvents.collect {
            onTagFollowChanged(false)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Changing tagId disposes the previous observer, which also cancels its load job, before the
    // new one is registered.
    DisposableEffect(tagId) {
        LifecycleEffectFactory(lifecycleOwner, viewModel, tagId).invoke(this)
    }

    // Reading the value here makes the button recompose on every state change.
    val followState = viewModel.state.collectAsState().value

    // Only Uninitialised and Loading block clicks; Following and NotFollowing both leave the
    // button enabled.
    val buttonState = when (followState) {
        is FollowTagButtonViewModel.FollowState.Uninitialised -> ButtonState.Disabled
        is FollowTagButtonViewModel.FollowState.Loading -> ButtonState.Loading
        else -> ButtonState.Enabled
    }

    // Only the not-following state uses the PrimaryAlt look; every other state, including Loading,
    // uses Tertiary.
    val buttonVariant = when (followState) {
        is FollowTagButtonViewModel.FollowState.NotFollowing -> ButtonVariant.PrimaryAlt
        else -> ButtonVariant.Tertiary
    }

    // Loading shows an empty label, and Uninitialised shows the same text as NotFollowing.
    val buttonText = when (followState) {
        is FollowTagButtonViewModel.FollowState.Uninitialised -> stringResource(R.string.favorite_button_not_following)
        is FollowTagButtonViewModel.FollowState.Loading -> ""
        is FollowTagButtonViewModel.FollowState.Following -> stringResource(R.string.favorite_button_following)
        is FollowTagButtonViewModel.FollowState.NotFollowing -> stringResource(R.string.favorite_button_not_following)
    }

    SmallButtonWithOptions(
        modifier = modifier,
        state = buttonState,
        variant = buttonVariant,
        label = buttonText,
        onClick = { viewModel.toggleFollow() },
    )
}
