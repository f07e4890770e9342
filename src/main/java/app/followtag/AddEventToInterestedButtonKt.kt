/*
 * Renders a small toggle that marks an event as interested, backed by an
 * AddEventToInterestedButtonViewModel keyed by id. The view model's uiState selects one of five
 * visuals in InterestedButtonContent, and taps call back into its add, remove or login methods.
 * Its interestedAdded and interestedRemoved flows reach the caller's callback as true or false. A
 * StartLoadObserver is attached to the screen lifecycle for the current id, and
 * LifecycleObserverDisposable detaches it when the id changes or the composable leaves
 * composition.
 */
package app.followtag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.core.model.id.ID
import app.followtag.AddEventToInterestedButtonViewModel.ButtonState
import components.SpacerComposable
import theme.LocalSolarBorderRadius

/**
 * The hiltViewModel key of id.raw gives each id its own view model instance, so buttons for
 * different events keep separate state.
 */
@Composable
fun AddEventToInterestedButton(
    id: ID,
    onInterestedChanged: (Boolean) -> Unit,
    style: ButtonStyle = ButtonStyle.Standard,
    viewModel: AddEventToInterestedButtonViewModel = hiltViewModel(key = id.raw)
) {
    // Both effects below start once per view model, so the wrapped callback lets them always call
    // the latest lambda without restarting collection.
    val currentOnInterestedChanged = rememberUpdatedState(onInterestedChanged)
    LaunchedEffect(viewModel) {
        viewModel.interestedAdded.collect { currentOnInterestedChanged.value(true) }
    }
    LaunchedEffect(viewModel) {
        viewModel.interestedRemoved.collect { currentOnInterestedChanged.value(false) }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on id: a new id runs dispose on the old observer before a fresh one is registered.
    DisposableEffect(id) {
        val observer = StartLoadObserver(viewModel, id)
        lifecycleOwner.lifecycle.addObserver(observer)

        LifecycleObserverDisposable(
            lifecycleOwner,
            observer,
            viewModel
        )
    }

    val state = viewModel.uiState.collectAsState()
    // Only the ImageOverlay style wraps the content in a 28dp circle and passes interested = true,
    // which switches the children to their overlay sizes and colours.
    if (style == ButtonStyle.ImageOverlay) {
        val colors = LocalSolarBorderRadius.current
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(colors.overlayBackground),
            contentAlignment = Alignment.Center
        ) {
            InterestedButtonContent(state.value, viewModel, interested = true)
        }
    } else {
        InterestedButtonContent(state.value, viewModel, interested = false)
    }
}

@Composable
fun InterestedButtonContent(
    state: AddEventToInterestedButtonViewModel.ButtonState,
    viewModel: AddEventToInterestedButtonViewModel,
    interested: Boolean
) {
    // Uninitialised shows an empty 24dp spacer and Loading shows a spinner. The three loaded
    // states share one icon but differ in fill and tap action.
    when (state) {
        is ButtonState.Uninitialised -> {
            PlaceholderSpacer()
        }
        is ButtonState.Loading -> {
            InterestedLabel(interested)
        }
        is ButtonState.EventIsInInterested -> {
            InterestedIcon(
                filled = true,
                onClick = { viewModel.removeEventFromInterested() },
                interested
            )
        }
        is ButtonState.EventIsNotInInterested -> {
            InterestedIcon(
                filled = false,
                onClick = { viewModel.addEventToInterested() },
                interested
            )
        }
        is ButtonState.LoggedOut -> {
            // Logged-out users see the outline icon, but a tap calls login instead of adding the
            // event.
            InterestedIcon(
                filled = false,
                onClick = { viewModel.login() },
                interested
            )
        }
    }
}

@Composable
fun InterestedLabel(interested: Boolean) {
    val colors = LocalSolarBorderRadius.current
    // Overlay mode uses a 20dp box, a 14dp spinner and 80% white; otherwise the sizes are 24dp and
    // 16dp and the spinner uses the theme colour.
    Box(
        modifier = Modifier
            .size(if (interested) 20.dp else 24.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(if (interested) 14.dp else 16.dp),
            color = if (interested) Color.White.copy(alpha = 0.8f) else colors.loadingIndicator,
            strokeWidth = 2.dp
        )
    }
}

@Composable
fun PlaceholderSpacer() {
    SpacerComposable(Modifier.size(24.dp))
}

@Composable
fun InterestedIcon(filled: Boolean, onClick: () -> Unit, interested: Boolean) {
    val colors = LocalSolarBorderRadius.current
    // Filled takes precedence, so white appears only for an unfilled overlay icon; for example,
    // filled=false with interested=true gives White.
    val iconTint = when {
        filled -> colors.iconSelected
        interested -> Color.White
        else -> colors.iconDefault
    }

    // Remembered so the same source survives recomposition; with indication = null, a tap shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Icon(
        painter = painterResource(if (filled) R.drawable.ic_interested_filled else R.drawable.ic_interested),
        contentDescription = null,
        tint = iconTint,
        modifier = Modifier
            .size(if (interested) 20.dp else 24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    )
}
