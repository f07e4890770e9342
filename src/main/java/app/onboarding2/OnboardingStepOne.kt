/*
 * Shows the first onboarding panel, with a map image and zero progress, plus continue and skip
 * buttons tagged for UI tests. Entering the step is tracked once, and skipping records its own
 * event before onSkip runs.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.tracking2.TrackingSinks
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.OnboardingAnalytics.OnboardingStep
import androidx.compose.ui.unit.dp
import app.compose.lambdas2.TitledPanel
import app.compose.lambdas2.PanelState
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun OnboardingStepOne(
    tracker: TrackingSinks,
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    // Keyed on Unit, so the step event fires once when the composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // Entering is reported on the onboarding sink, the same sink the skip button reports to.
        OnboardingAnalytics.track(tracker.onboarding, OnboardingStep.STEP_1)
    }

    // The panel takes the two buttons as its content slot, so they render inside it below the
    // title and subtitle.
    TitledPanel.showPanel(
        title   = getStringResource(R.string.onboarding_count_title_one),
        subtitle = getStringResource(R.string.onboarding_count_description_one),
        image   = R.drawable.ic_map,
        progress = 0.dp,
        panelState = PanelState.Idle,
        content = {
            BigButtonWithOptions(
                modifier = Modifier.testTag("TAG_STEP_ONE_CONTINUE"),
                text = getStringResource(R.string.onboarding_location_center),
                onClick = onNext
            )

            BigButtonWithOptions(
                modifier = Modifier.testTag("TAG_STEP_ONE_SKIP"),
                variant = ButtonVariant.Ghost,
                text = getStringResource(R.string.onboarding_location_center_skip),
                onClick = {
                    // the skip action also reports to the tracker before moving on
                    OnboardingAnalytics.trackSkip(tracker.onboarding, OnboardingStep.STEP_1)
                    onSkip()
                }
            )
        }
    )
}
