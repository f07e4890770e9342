package app.analytics.events

import app.tracking2.EventSink

/** Onboarding event holder type; ArtistFollowSinkHolder is the one TrackingSinks builds. */
interface OnboardingAnalytics {
    companion object {
        /** TrackingSinks' `OnboardingAnalytics(::send)`: the holder over that sink. */
        operator fun invoke(tracker: EventSink): OnboardingAnalytics = ArtistFollowSinkHolder(tracker)
    }
}
