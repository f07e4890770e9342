package raffle2

import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks

/** Effect that reports the raffle picking screen for the given raffle. */
fun RafflePickingTracker(raffle: TrackingSinks, perUserRaffleId: String): suspend CoroutineScope.() -> Unit = {
    raffle.screenTracker.log(setOf("rudder_screen"), "Raffle Picking", mapOf("raffleId" to perUserRaffleId))
}
