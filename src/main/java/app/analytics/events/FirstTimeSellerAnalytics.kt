/*
 * Sends first-time-seller modal events to the "rudder_event" sink. An option click carries the
 * chosen option string, and a modal click carries an empty map.
 */
package app.analytics.events

import app.tracking2.EventSink

class FirstTimeSellerAnalytics(private val tracker: EventSink) {

  fun trackFirstTimeSellerOptionClicked(firstTimeSellerOption: FirstTimeSellerOption, option: String?) {
    tracker(listOf("rudder_event"), "First Time Seller Modal Option Clicked", mapOf("option" to option))
  }

  fun trackFirstTimeSellerModalClicked() {
    tracker(listOf("rudder_event"), "First Time Seller Modal Clicked", emptyMap())
  }
}
