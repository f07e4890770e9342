package app.analytics.events

import app.tracking2.EventSink

/** Onboarding event holder type; ArtistFollowSinkHolder is the one TrackingSinks builds. */
interface OnboardingAnalytics {
    /** The sell onboarding's steps; [value] is the "step" property its events send. */
    enum class Step(val value: String) {
        STEP_1("step1"), STEP_2("step2"), STEP_3("step3"), STEP_4("step4"), STEP_5("step5"), STEP_6("step6")
    }

    companion object {
        /** TrackingSinks' `OnboardingAnalytics(::send)`: the holder over that sink. */
        operator fun invoke(tracker: EventSink): OnboardingAnalytics = ArtistFollowSinkHolder(tracker)
    }
}
