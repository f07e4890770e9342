/*
 * Holds one Serializable target that the constructor sets: a Tracker.TrackEvent for the track
 * methods, or an ordered map of inline text content for putScreen. Each method casts target to the
 * kind it needs, so only the methods that match the constructor used will work. All tracked events
 * go to the single "rudder_event" sink.
 */
package elements.sheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.foundation.text.InlineTextContent
import tracking.Trackers as Tracker
import java.io.Serializable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.TextUnit

class AnalyticsEvents {
    @JvmField
    val target: Serializable

    constructor(track: Tracker.TrackEvent) {
        target = track
    }

    constructor() {
        target = LinkedHashMap<String?, InlineTextContent>()
    }

    fun putScreen(name: String?, enter: TextUnit, exit: TextUnit, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        val contents = target as LinkedHashMap<String?, InlineTextContent>
        // Placeholder takes width and then height, so enter sets the width and exit sets the
        // height. A repeated name, including null, replaces the earlier entry and keeps that
        // entry's insertion position.
        contents[name] = InlineTextContent(
            Placeholder(enter, exit, PlaceholderVerticalAlign.Center),
            composableLambdaInstance(
                -905386904,
                true,
                NamedContentLambda(content)
            ) as @Composable (String) -> Unit
        )
    }

    fun trackPushNotificationOpened(type: String?, campaignId: String?, messageId: String?) {
        // Null ids stay in the map as null values, so all three keys are always sent.
        val properties = mapOf(
            "type" to type,
            "campaign_id" to campaignId,
            "message_id" to messageId
        )
        (target as Tracker.TrackEvent).invoke(
            listOf("rudder_event"),
            "Push Notification Opened",
            properties
        )
    }

    /**
     * Sends one named event with its properties to the "rudder_event" sink.
     */
    fun trackRudderEvent(name: String, properties: Map<String, Any?>) {
        (target as Tracker.TrackEvent).invoke(listOf("rudder_event"), name, properties)
    }
}
