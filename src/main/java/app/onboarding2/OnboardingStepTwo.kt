/*
 * Shows the second onboarding panel, asking for favourite artists, with a back action and a single
 * Next button that calls onNext; entering it reports step two to onboarding analytics.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.analytics.events.OnboardingAnalytics
import app.compose.lambdas2.PanelState
import app.compose.lambdas2.TitledPanel
import app.tracking2.TrackingSinks
import ui.button.BigButtonWithOptions

@Composable
fun OnboardingStepTwo(
  tracking: TrackingSinks,
  onNext: () -> Unit,
  onBack: () -> Unit,
) {
  // The constant key runs this effect once per entry into composition, so recompositions don't log
  // the step again.
  LaunchedEffect(Unit) {
    OnboardingAnalytics.track(
      analytics = tracking.onboarding,
      step = OnboardingAnalytics.OnboardingStep.STEP_2,
    )
  }

  // steps is 1 here and 2 on the third step's panel.
  TitledPanel.showPanel(
    title = stringResource(R.string.your_favourite_artists),
    image = R.drawable.ic_favourite_artist,
    subtitle = stringResource(R.string.select_favourite_artists),
    onBack = onBack,
    panelState = PanelState.Hidden,
    steps = 1,
    content = {
      BigButtonWithOptions(
        onClick = onNext,
        text = stringResource(R.string.next),
        modifier = Modifier.testTag(tag = "TAG_STEP_TWO_CONTINUE"),
      )
    },
  )
}
