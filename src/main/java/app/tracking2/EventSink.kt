package app.tracking2

/**
 * Sends one event: the sink names to route it to ("rudder_event", "firebase", "rudder_screen"),
 * the event name and its properties. TrackingSinks hands its send function to each holder as this.
 */
typealias EventSink = (sinks: List<String>, event: String, data: Map<String, Any?>) -> Unit
