package app.analytics.events

import app.tracking2.EventSink

class AuthenticationAnalytics(private val tracker: EventSink) : ErrorReporter {

  fun trackAuthenticationCompleted(methodValue: String, screen: String?) {
    // isNew is always true here, whatever method or screen is passed.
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
}
