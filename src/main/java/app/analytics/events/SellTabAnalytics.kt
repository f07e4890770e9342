package app.analytics.events

import app.tracking2.EventSink

/** The Sell tab's view event (SellTabViewModel.trackSellTabViewed), sent as the tab's older view model sent it. */
class SellTabAnalytics(private val tracker: EventSink) {

  fun sellTabViewed(firstTimeSellerModalShown: Boolean, hasListings: Boolean) {
    tracker(
      listOf("rudder_event"),
      "Sell Tab Viewed",
      mapOf("firstTimeSellerModalShown" to firstTimeSellerModalShown, "hasListings" to hasListings)
    )
  }
}
