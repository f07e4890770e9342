package tracking

/**
 * The event senders the analytics event classes of com.dallaza.android.tracking.source take:
 * TrackingSinks hands each of them its send(sinks, event, data), which delivers the event to every
 * named sink ("rudder_event", "rudder_screen", "firebase").
 */
object Trackers {
    fun interface Tracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface CrossSellingTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface EltaRioTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface ListingManagementTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface SearchTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface SpotifyTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    fun interface ListingCreationTracker {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }

    /** elements.sheet.AnalyticsEvents' sender (it names this Tracker.TrackEvent). */
    fun interface TrackEvent : java.io.Serializable {
        operator fun invoke(sinks: List<String>, event: String, data: Map<String, Any?>)
    }
}
