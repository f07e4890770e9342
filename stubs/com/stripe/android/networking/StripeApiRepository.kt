// Stand-in for the Stripe Android SDK's StripeApiRepository (com.stripe:stripe-android is not
// served): only fireAnalyticsRequest, which the app calls to report a payment analytics event.
// Stripe's analytics endpoint can't be reached here, so the event is kept in a list instead.
package com.stripe.android.networking

class StripeApiRepository {
    val firedEvents = mutableListOf<PaymentAnalyticsEvent>()

    fun fireAnalyticsRequest(event: PaymentAnalyticsEvent) {
        firedEvents.add(event)
    }
}
