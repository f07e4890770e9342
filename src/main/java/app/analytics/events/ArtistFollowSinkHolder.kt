package app.analytics.events

import app.tracking2.EventSink

/**
 * Has no body, so every abstract member of OnboardingAnalytics must have a default.
 */
class ArtistFollowSinkHolder(private val tracker: EventSink) : OnboardingAnalytics
