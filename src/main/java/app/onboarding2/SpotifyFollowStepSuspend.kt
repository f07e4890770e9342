/*
 * Tracks which onboarding step was shown: the Spotify follow step when followSpotify is true,
 * otherwise the artists step.
 */
package app.onboarding2

import app.tracking2.TrackingSinks
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.OnboardingAnalytics.OnboardingStep

suspend fun SpotifyFollowStepSuspend(
    followSpotify: Boolean,
    stepTracker: TrackingSinks
) {
    val step = if (followSpotify) OnboardingStep.SPOTIFY_FOLLOW else OnboardingStep.ARTISTS
    OnboardingAnalytics.track(stepTracker.onboarding, step)
}
