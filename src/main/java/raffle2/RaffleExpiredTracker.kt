package raffle2

import app.tracking2.TrackingSinks

internal fun RaffleExpiredTracker(raffle: TrackingSinks, perUserRaffleId: String) {
  // Nothing is tracked when raffleAnalytics is null.
  raffle.raffleAnalytics?.apply {
    track(
      listOf("rudder_screen"),
      "Raffle Expired",
      mapOf("raffleId" to perUserRaffleId),
    )
  }
}
