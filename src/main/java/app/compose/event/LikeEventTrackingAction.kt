/*
 * Does the same as LikeEventAction: it calls onFeedback(true) first, so a throw there skips
 * tracking, then tracks "Event Recommendation Liked" to rudder_event, keyed by the extracted id.
 */
package app.compose.event

import com.dallaza.android.core.model.event.TallaLorInfo
import app.tracking2.TrackingSinks

class LikeEventTrackingAction(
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
