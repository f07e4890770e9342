/*
 * Sends a "Raffle Left" event to the "rudder_event" sink, reporting perUserRaffleId under the
 * raffleId key together with the event id and event name.
 */
package app.analytics.events

import app.tracking2.EventSink

class RaffleAnalytics(private val tracker: EventSink) {

  fun trackRaffleLeft(perUserRaffleId: String, eventId: String, eventName: String) {
    tracker(
      listOf("rudder_event"),
      "Raffle Left",
      mapOf(
        "raffleId" to perUserRaffleId,
        "eventId" to eventId,
        "eventName" to eventName
      )
    )
  }
}
