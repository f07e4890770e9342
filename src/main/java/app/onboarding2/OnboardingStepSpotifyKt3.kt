/*
 * Shows the onboarding step for following artists, choosing a branch from the collected state of
 * OnboardingStepSpotifyViewModel2: a centred box while Uninitialised, a titled panel for Artists,
 * and an immediate advance for Error. A one-time effect runs FollowArtistsContinuation on first
 * composition.
 */
package app.onboarding2

import G0.o6_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas2.PanelState
import app.compose.lambdas2.TitledPanel
import app.onboarding2.OnboardingStepSpotifyViewModel2.State
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.onboarding.OnboardingViewModel
import com.dallaza.android.feature.onboarding.R
import theme.LocalSolarTypography

@Composable
fun OnboardingStepSpotifyScreen(
  trackingSinks: TrackingSinks,
  onNext: () -> Unit,
  onBack: () -> Unit,
  onboardingViewModel: OnboardingViewModel,
  viewModel: OnboardingStepSpotifyViewModel2 = hiltViewModel()
) {
  LaunchedEffect(Unit) {
    FollowArtistsContinuation(trackingSinks, viewModel)
  }
  when (val value = viewModel.getState().collectAsState().value) {
    is State.Artists -> {
      TitledPanel.showPanel(
        stringResource(R.string.onboarding_step_artists_follow_artists_title),
        LocalSolarTypography.current.largeTitle,
        stringResource(R.string.onboarding_step_artists_follow_artists_subtitle),
        2131231288, 116.dp, onBack,
        { FollowArtistsStepContent(onNext) },
        null,
        PanelState.Practical(
          remember(value, trackingSinks, viewModel) {
            // Keyed on value, trackingSinks and viewModel, so the content object is rebuilt only
            // when one of them changes, such as a new Artists list, and not on every
            // recomposition.
            OnboardingStepSpotifyContent(value, trackingSinks, viewModel)
          }
        ),
        6
      )
    }
    is State.Error -> {
      // Nothing to show, skip this step
      LaunchedEffect(Unit) {
        // Keyed on Unit, so onNext fires once while the Error branch stays composed and is not
        // called again on recomposition.
        onNext()
      }
    }
    is State.Uninitialised -> {
      Box(
        Modifier.fillMaxSize(1.0f),
        Alignment.Center
      ) {
        o6_2.b()
      }
    }
  }
}
