/*
 * Shows a modal bottom sheet on an event page that nudges the user to follow an artist, driven
 * entirely by the view model's uiState. On entry it asks the onboarding cache whether this nudge
 * was already marked shown and checks a feature flag, and only then asks the view model to look up
 * a candidate artist. The sheet stays composed while the state is NudgeToFollowArtist or
 * ArtistHasBeenFollowed. When the state returns to Idle, the sheet animates closed before it
 * leaves composition. Swiping or tapping the sheet away calls close.
 */
package app.tellezo.follow

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.FeatureFlag
import app.event.alerts.ArtistFollowRow
import app.permission.ObPermissionType
import app.ui.card.Card
import app.ui.modifier.bottomSheetContent
import app.ui.spacer.Spacer
import app.ui.style.SolarTheme
import app.ui.text.AppText
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@Composable
fun TelleZoFollowBottomSheet(
    eventId: ID,
    viewModel: TelleZoFollowBottomSheetViewModel = hiltViewModel(),
) {
    // Keyed on eventId, so the check and lookup run once per event shown, not on every
    // recomposition.
    LaunchedEffect(eventId) {
        val permissionsShown = viewModel.onboardingCache.isShown(
            ObPermissionType.NudgeToFollowArtistOnEventPage,
        )
        val shouldShow = !permissionsShown &&
            viewModel.featureFlagConfig.isEnabled(FeatureFlag.EventPageFollowTelleZo, true)
        if (shouldShow) {
            // Launched in viewModelScope rather than the effect's own scope, so the lookup is not
            // cancelled if this composable leaves composition while it is still running.
            viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
                viewModel.nudgeToFollowArtist(eventId)
            }
        }
    }

    val nudgeState by viewModel.uiState.collectAsState()

    val sheetState = rememberModalBottomSheetState()
    var shouldShowSheet by remember { mutableStateOf(false) }

    // Recomputes whether the sheet should be in composition each time the view model emits a new
    // state.
    LaunchedEffect(nudgeState) {
        shouldShowSheet = when (nudgeState) {
            is TelleZoFollowBottomSheetViewModel.NudgeUiState.ArtistHasBeenFollowed,
            is TelleZoFollowBottomSheetViewModel.NudgeUiState.NudgeToFollowArtist,
            -> true
            // For Idle, the current value is returned unchanged, so a visible sheet stays composed
            // while hide() runs. It is only set to false once that animation job completes.
            // Example: going from ArtistHasBeenFollowed to Idle keeps the value true, the sheet
            // slides down, then the value becomes false and the early return below removes it.
            TelleZoFollowBottomSheetViewModel.NudgeUiState.Idle -> {
                // Animate the sheet away before removing it from composition.
                when (shouldShowSheet) {
                    true -> launch { sheetState.hide() }
                        .invokeOnCompletion { shouldShowSheet = false }
                    false -> Unit
                }
                shouldShowSheet
            }
        }
    }

    // Returning early keeps ModalBottomSheet out of composition entirely while there is nothing to
    // show.
    if (!shouldShowSheet) return

    ModalBottomSheet(
        onDismissRequest = {
            viewModel.close()
        },
        sheetState = sheetState,
        containerColor = SolarTheme.extendedColors.background,
    ) {
        // Cross-fades the content when the state changes from the artist card to the confirmation
        // title.
        AnimatedContent(
            targetState = nudgeState,
            label = "",
        ) { nudge: TelleZoFollowBottomSheetViewModel.NudgeUiState ->
            Column(
                modifier = Modifier
                    .bottomSheetContent()
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                when (nudge) {
                    is TelleZoFollowBottomSheetViewModel.NudgeUiState.NudgeToFollowArtist ->
                        NudgeArtistCard(
                            nudge,
                            viewModel::artistFollowed,
                        )
                    // Idle reaches this point only while the sheet is still animating away, so it
                    // reuses the title instead of leaving the sheet empty.
                    TelleZoFollowBottomSheetViewModel.NudgeUiState.Idle,
                    is TelleZoFollowBottomSheetViewModel.NudgeUiState.ArtistHasBeenFollowed,
                    -> NudgeTitle()
                }

                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Confirmation text shown after the follow tap and while the sheet hides.
 */
@Composable
fun NudgeTitle() = AppText(
    text = stringResource(R.string.event_page_artist_nudge_title2),
    style = SolarTheme.typography.body.copy(color = SolarTheme.extendedColors.primaryText),
    modifier = Modifier.fillMaxWidth(),
)

/**
 * Formats the artist's name into the prompt text. The follow callback passes straight through to
 * the view model, which waits before it changes state.
 */
@Composable
fun NudgeArtistCard(nudge: TelleZoFollowBottomSheetViewModel.NudgeUiState.NudgeToFollowArtist, onFollowClick: () -> Unit) {
    Text(
        text = stringResource(R.string.event_page_artist_nudge_title, nudge.artist.name),
        modifier = Modifier.fillMaxWidth(),
        color = SolarTheme.extendedColors.primaryText,
        style = SolarTheme.typography.body,
    )
    Card(modifier = Modifier.padding(vertical = 16.dp)) {
        ArtistFollowRow(
            artist = nudge.artist,
            onFollow = { onFollowClick() },
        )
    }
}
