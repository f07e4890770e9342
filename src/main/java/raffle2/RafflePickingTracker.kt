package raffle2

import events.eventType
import kotlinx.coroutines.CoroutineScope
import app.tracking2.TrackingSinks

/** Effect that reports the raffle picking screen for the given raffle. */
fun RafflePickingTracker(raffle: TrackingSinks, perUserRaffleId: String): suspend CoroutineScope.() -> Unit = {
    raffle.raffleAnalytics?.track(eventType("rudder_screen"), "Raffle Picking", mapOf("raffleId" to perUserRaffleId))
}
