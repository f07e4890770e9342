/*
 * Reports the account step to analytics through the tracker's screen sink.
 */
package app.onboarding2

import app.tracking2.TrackingSinks
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.OnboardingStep

suspend fun AccountStepSuspend(
    tracker: TrackingSinks
) {
    OnboardingAnalytics.track(tracker.screen, OnboardingStep.ACCOUNT)
}
