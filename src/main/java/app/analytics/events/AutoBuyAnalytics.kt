/*
 * Sends auto-buy flow events to the "rudder_event" sink, each as one sink call with a fixed event
 * name and a small property map; nothing is kept between calls.
 */
package app.analytics.events

import app.tracking2.EventSink

class AutoBuyAnalytics(private val tracker: EventSink) {

  /**
   * The sent keys differ from the parameter names: numberOfAutoBuys becomes autoBuyCount, and
   * hasCreditCard becomes hasExistingPaymentMethod.
   */
  fun trackAutoBuyOverviewViewed(numberOfAutoBuys: Int, hasCreditCard: Boolean) {
    tracker(
      listOf("rudder_event"),
      "Auto Buy Overview Page Viewed",
      mapOf(
        "autoBuyCount" to numberOfAutoBuys,
        "hasExistingPaymentMethod" to hasCreditCard
      )
    )
  }

  /**
   * Any of the three values may be null and is then sent as a null entry.
   */
  fun trackAutoBuyCreationFailed(eventId: String?, eventTypeId: String?, errorCode: String?) {
    tracker(
      listOf("rudder_event"),
      "Auto Buy Creation Failed",
      mapOf(
        "eventId" to eventId,
        "eventTypeId" to eventTypeId,
        "errorCode" to errorCode
      )
    )
  }

  /**
   * The payment-method step of the auto-buy flow was shown.
   */
  fun trackPaymentMethodScreenViewed(eventId: String?, eventTypeId: String?) {
    tracker(
      listOf("rudder_event"),
      "Auto Buy Payment Method Viewed",
      mapOf(
        "eventId" to eventId,
        "eventTypeId" to eventTypeId
      )
    )
  }
}
