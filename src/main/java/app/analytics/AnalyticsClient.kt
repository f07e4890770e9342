package app.analytics

/**
 * The analytics session of this run of the app: a session starts when the client is created (once,
 * by AppComponent, at the app's start), and its id is that start time in milliseconds.
 * RalteViaCoordinator compares it with the last session it sent a deep-link event for.
 */
class AnalyticsClient(private val sessionStartedAt: Long = System.currentTimeMillis()) {
    fun currentSessionId(): Long? = sessionStartedAt
}
