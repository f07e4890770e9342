package app.tracking2

/** Screen views: each is logged once to the sinks named. */
class ScreenTracker(private val tracker: EventSink) {

    fun log(sinks: Set<String>, screen: String, data: Map<String, Any?>) = tracker(sinks.toList(), screen, data)
}
