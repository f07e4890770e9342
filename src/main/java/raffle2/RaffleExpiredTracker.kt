/*
 * Sends a Raffle Expired event tagged with the per-user raffle id.
 */
package raffle2

import app.events.support.ListFactory
import app.tracking2.TrackingSinks

internal fun RaffleExpiredTracker(raffle: TrackingSinks, perUserRaffleId: String) {
  // Skipped entirely when raffleAnalytics is null.
  raffle.raffleAnalytics?.apply {
    track(
      ListFactory.of("rudder_screen"),
      "Raffle Expired",
      mapOf("raffleId" to perUserRaffleId),
    )
  }
}
