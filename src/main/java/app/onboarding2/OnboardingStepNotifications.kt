/*
 * Shows the onboarding notifications step as a panel with continue and skip buttons, and logs the
 * step once when it first appears. Continue hands the permission launcher to
 * NotificationPromptClickAction. Whatever the user answers to the permission request, the step
 * then moves on. Skip logs a skip event and moves on directly.
 */
package app.onboarding2

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.OnboardingAnalytics.OnboardingStep
import app.compose.lambdas2.PanelState
import app.compose.lambdas2.TitledPanel
import app.tracking2.TrackingSinks
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant

@Composable
@SuppressLint("InlinedApi")
internal fun OnboardingStepNotifications(
    analytics: TrackingSinks,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on Unit, so the view is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        OnboardingAnalytics.track(
            analytics = analytics.onboarding,
            step = OnboardingStep.NOTIFICATIONS,
        )
    }

    // The result callback ignores whether permission was granted; either answer advances to the
    // next step.
    val requestNotifications =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { onNext() },
        )

    // The skip button logs before it calls onNext, so the skip event is recorded before the flow
    // leaves this step.
    TitledPanel.showPanel(
        title = stringResource(R.string.notification_prompt_primer),
        subtitle = stringResource(R.string.notification_prompt),
        image = R.drawable.ic_notifications,
        onBack = onBack,
        content = {
            BigButtonWithOptions(
                modifier = Modifier.testTag("TAG_STEP_NOTIFICATIONS_CONTINUE"),
                text = stringResource(R.string.continue_listening),
                onClick = NotificationPromptClickAction(analytics, requestNotifications),
            )

            BigButtonWithOptions(
                modifier = Modifier.testTag("TAG_STEP_NOTIFICATIONS_SKIP"),
                variant = ButtonVariant.Ghost,
                text = stringResource(R.string.step_skip),
                onClick = { OnboardingAnalytics.trackSkip(analytics.onboarding, OnboardingStep.NOTIFICATIONS); onNext() },
            )
        },
        panelState = PanelState.Practical(null),
    )
}
