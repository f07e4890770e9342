package app.sell.onboarding

import androidx.compose.runtime.MutableState
import app.analytics.events.OnboardingAnalytics
import app.tracking2.TrackingSinks

/**
 * The skip action of the onboarding's top bar: tracks the step it was skipped from, then opens the
 * sell flow. An unset step is reported as the first one.
 */
internal fun onSkip(
    orwell: TrackingSinks,
    currentStep: MutableState<OnboardingAnalytics.Step?>,
    openDorsaVel: () -> Unit
): () -> Unit = {
    val step = currentStep.value ?: OnboardingAnalytics.Step.STEP_1
    orwell.artistFollowSinkHolder.track(listOf("rudder_event"), "Sell Onboarding Skip Clicked", mapOf("step" to step.value))
    openDorsaVel()
}

/**
 * A step's button: OnboardingCompletedTracker tracks completion on the last step, then runs [onClick].
 */
internal fun stepButtonClick(step: Int, analytics: TrackingSinks?, onClick: () -> Unit): () -> Unit {
    val tracker = OnboardingCompletedTracker(step, analytics, onClick)
    return { tracker.invoke() }
}
