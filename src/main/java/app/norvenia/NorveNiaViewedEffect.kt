/*
 * Sends the discover-artists viewed analytics event once when this is first composed. The Unit key
 * keeps recompositions from sending it again.
 */
package app.norvenia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking.Trackers
import app.tracking2.TrackingSinks

@Composable
fun NorveNiaViewedEffect(trackers: Trackers) {
    LaunchedEffect(Unit) {
        trackers.analytics.track(TrackingSinks.of("rudder_event"), "Discover Artists Viewed", emptyMap())
    }
}
