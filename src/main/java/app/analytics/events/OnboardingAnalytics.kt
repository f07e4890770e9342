package app.analytics.events

import app.tracking2.EventSink

/** Onboarding event holder type; ArtistFollowSinkHolder is the one TrackingSinks builds. */
interface OnboardingAnalytics {
    /** The sell onboarding's steps; [value] is the "step" property its events send. */
    enum class Step(val value: String) {
        STEP_1("step1"), STEP_2("step2"), STEP_3("step3"), STEP_4("step4"), STEP_5("step5"), STEP_6("step6")
    }

    /** The app onboarding's pages; [value] is the "step" property its events send. */
    enum class OnboardingStep(val value: String) {
        STEP_1("step1"), STEP_2("step2"), STEP_3("step3"), ARTISTS("artists"), SPOTIFY_FOLLOW("spotify_follow"),
        NOTIFICATIONS("notifications"), ACCOUNT("account")
    }

    /** Sends [event] with [data] to the sinks named in [sinks]. */
    fun track(sinks: Collection<String>, event: String, data: Map<String, Any?>)

    companion object {
        /** TrackingSinks' `OnboardingAnalytics(::send)`: the holder over that sink. */
        operator fun invoke(tracker: EventSink): OnboardingAnalytics = ArtistFollowSinkHolder(tracker)

        /** An app onboarding page was shown. */
        fun track(analytics: OnboardingAnalytics, step: OnboardingStep) =
            analytics.track(listOf("rudder_event"), "Onboarding Step Viewed", mapOf("step" to step.value))

        /** An app onboarding page was left through its skip button. */
        fun trackSkip(analytics: OnboardingAnalytics, step: OnboardingStep) =
            analytics.track(listOf("rudder_event"), "Onboarding Step Skipped", mapOf("step" to step.value))
    }
}
