package elements.sheet

import androidx.compose.runtime.internal.ComposableLambda
import I1.w_2
import events.EventKeys
import t0.t0_2
import tracking.Tracker
import java.io.Serializable

/**
 * The constructor that ran fixes target's type. Each method casts to one type and throws
 * ClassCastException on the other.
 */
internal class AnalyticsEvents {
    @JvmField
    val target: Serializable

    constructor(track: Tracker.TrackEvent) {
        target = track
    }

    constructor() {
        target = LinkedHashMap<String?, t0_2>()
    }

    fun putScreen(name: String?, enter: Long, exit: Long, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        val contents = target as LinkedHashMap<String?, t0_2>
        // A repeated name replaces the earlier entry, and null is accepted as a name.
        contents[name] = t0_2(
            w_2(enter, exit, 4),
            ComposableLambda(
                -905386904,
                true,
                NamedContentLambda(content)
            )
        )
    }

    fun trackPushNotificationOpened(type: String?, campaignId: String?, messageId: String?) {
        // Null ids stay in the map as null values.
        val properties = mapOf(
            "type" to type,
            "campaign_id" to campaignId,
            "message_id" to messageId
        )
        (target as Tracker.TrackEvent).invoke(
            EventKeys.named("rudder_event"),
            "Push Notification Opened",
            properties
        )
    }
}
