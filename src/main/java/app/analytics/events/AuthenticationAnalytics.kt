/*
 * Reports authentication outcomes to the event sink. The track method passes any sink list, event
 * name and data through unchanged, while the two helpers send fixed event names to the
 * "rudder_event" sink along with the sign-in method and the triggering screen.
 */
package app.analytics.events

import app.tracking2.EventSink

class AuthenticationAnalytics(private val tracker: EventSink) : ErrorReporter {

  /** Sends [event] with [data] to the named [sinks], as the login screen's "Authentication Viewed". */
  fun track(sinks: List<String>, event: String, data: Map<String, Any?>) = tracker(sinks, event, data)

  fun trackAuthenticationCompleted(methodValue: String, screen: String?) {
    tracker(
      listOf("rudder_event"),
      "Authentication Completed",
      mapOf(
        "method" to methodValue,
        "isNew" to true,
        "trigger" to screen
      )
    )
  }
  /**
   * A null screen or message is sent as a null value, not omitted.
   */
  fun trackAuthenticationFailed(methodValue: String, screen: String?, message: String?) {
    tracker(
      listOf("rudder_event"),
      "Authentication Failed",
      mapOf(
        "method" to methodValue,
        "trigger" to screen,
        "error" to message
      )
    )
  }
}
