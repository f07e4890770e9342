/*
 * Shows the third onboarding panel about favourite events, with a back action and one Next button
 * that calls onNext; the step is reported to onboarding analytics when the screen appears.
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
fun OnboardingStepThree(
  tracking: TrackingSinks,
  onNext: () -> Unit,
  onBack: () -> Unit,
) {
  // Keyed on Unit, so the event fires once when the composable enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    OnboardingAnalytics.track(
      analytics = tracking.onboarding,
      step = OnboardingAnalytics.OnboardingStep.STEP_3,
    )
  }

  TitledPanel.showPanel(
    title = stringResource(R.string.your_favourite_event),
    image = R.drawable.ic_onboarding_event,
    subtitle = stringResource(R.string.follow_and_receive_updates),
    onBack = onBack,
    panelState = PanelState.Hidden,
    steps = 2,
    content = {
      BigButtonWithOptions(
        onClick = onNext,
        text = stringResource(R.string.next),
        modifier = Modifier.testTag(tag = "TAG_STEP_THREE_CONTINUE"),
      )
    },
  )
}
