/*
 * Sends one "rudder_screen" event named "Feedback" when the screen first composes.
 */
package app.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking2.TrackingSinks

@Composable
internal fun FeedbackScreenTracking(sinks: TrackingSinks?) {
    LaunchedEffect(Unit) {
        // If sinks, settings or tracker is null, the safe calls skip tracking without reporting
        // anything.
        sinks?.settings?.tracker?.invoke(listOf("rudder_screen"), "Feedback", emptyMap())
    }
}
