/*
 * Logs a "Raffle Countdown" screen event tagged with the raffle id, then suspends while animating
 * progress to 1.0.
 */
package raffle2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import app.tracking2.TrackingSinks

suspend fun RaffleCountdownCoroutine(
    trackingSinks: TrackingSinks,
    raffleId: String,
    progress: Animatable<Float, AnimationVector1D>
) {
    trackingSinks.screenTracker.let {
        it.log(
            setOf("rudder_screen"),
            "Raffle Countdown",
            mapOf("raffleId" to raffleId)
        )
    }
    // The call suspends for the 1000 ms tween, or until it is cancelled.
    progress.animateTo(
        1.0f,
        tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )
}
