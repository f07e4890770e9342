package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the settings events; the About and Feedback screens send their screen views through its sink.
 */
class SettingsAnalytics(val tracker: EventSink)
