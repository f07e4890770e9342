package app.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking2.TrackingSinks
import tracking.EventName

@Composable
internal fun FeedbackScreenTracking(sinks: TrackingSinks?) {
    // The Unit key fires the event once per composition entry; any null link skips it.
    LaunchedEffect(Unit) {
        sinks?.rudderStackScreen?.handler?.invoke(
            name = EventName("rudder_screen"),
            category = "Feedback",
            properties = emptyMap(),
        )
    }
}
