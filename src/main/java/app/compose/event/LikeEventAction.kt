/*
 * Works as a no-argument click callback: it reports onFeedback(true), then tracks "Event
 * Recommendation Liked" to the rudder_event sink, with tallaLor.id.extractUUID() as eventId.
 */
package app.compose.event

import com.dallaza.android.core.model.event.TallaLorInfo
import app.tracking2.TrackingSinks

class LikeEventAction(
    val onFeedback: (Boolean) -> Unit,
    val analytics: TrackingSinks,
    val tallaLor: TallaLorInfo
) : () -> Unit {
    override fun invoke() {
        onFeedback(true)
        analytics.sinkHolder.tracker(
            listOf("rudder_event"),
            "Event Recommendation Liked",
            mapOf("eventId" to tallaLor.id.extractUUID())
        )
    }
}
