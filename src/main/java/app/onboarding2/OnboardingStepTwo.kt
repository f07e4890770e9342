package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.analytics.events.OnboardingAnalytics
import app.compose.lambdas2.OnboardingStep
import app.compose.lambdas2.TitledPanel
import app.tracking2.TrackingSinks
import ui.button.BigButtonWithOptions

@Composable
fun OnboardingStepTwo(
  tracking: TrackingSinks,
  onNext: () -> Unit,
  onBack: () -> Unit,
) {
  // Keyed on Unit, so tracking runs once when the step enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    OnboardingAnalytics.trackStep(
      analyticsSink = tracking.sink,
      step = OnboardingAnalytics.OnboardingStep.STEP_2,
    )
  }

  OnboardingStep(
    title = stringResource(R.string.your_favourite_artists),
    picture = R.drawable.ic_favourite_artist,
    description = stringResource(R.string.select_favourite_artists),
    onBackClick = onBack,
    panelStyle = TitledPanel.Default,
    stepIndex = 1,
    content = {
      BigButtonWithOptions(
        onClick = onNext,
        title = stringResource(R.string.next),
        modifier = Modifier.testTag(tag = "TAG_STEP_TWO_CONTINUE"),
      )
    },
  )
}
