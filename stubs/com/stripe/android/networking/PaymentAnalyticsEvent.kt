// Stand-in for the Stripe Android SDK's PaymentAnalyticsEvent (not served): the one event the
// app fires, with the event name Stripe's analytics would get.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    SetupIntentCancelSource("setup_intent_cancel_source"),
}
