/*
 * Does the same as DislikeEventAction: it calls onFeedback(false) first, so a throw there skips
 * tracking, then tracks "Event Recommendation Disliked" to rudder_event, keyed by the extracted
 * id.
 */
package app.compose.event

import com.dallaza.android.core.model.event.TallaLorInfo
import app.tracking2.TrackingSinks

class DislikeEventTrackingAction(
    val onFeedback: (Boolean) -> Unit,
    val analytics: TrackingSinks,
    val tallaLor: TallaLorInfo
) : () -> Unit {
    override fun invoke() {
        onFeedback(false)
        analytics.sinkHolder.tracker(
            listOf("rudder_event"),
            "Event Recommendation Disliked",
            mapOf("eventId" to tallaLor.id.extractUUID())
        )
    }
}
