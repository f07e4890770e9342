package app.analytics.events

import app.tracking2.EventSink

/**
 * Every abstract member of OnboardingAnalytics must have a default; [track] forwards to the sink.
 */
class ArtistFollowSinkHolder(private val tracker: EventSink) : OnboardingAnalytics {
    override fun track(sinks: Collection<String>, event: String, data: Map<String, Any?>) = tracker(sinks.toList(), event, data)
}
