// Stand-in for the Stripe Android SDK's PaymentConfiguration (com.stripe:stripe-android is not
// served): init stores the publishable key for the app, getInstance reads it back. The key is
// kept in the app's SharedPreferences so it outlives the process, as the callers expect; getInstance
// before any init throws IllegalStateException.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        private const val PREFS = "stripe_payment_configuration"
        private const val KEY = "publishable_key"

        fun init(context: Context, publishableKey: String) {
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY, publishableKey).apply()
        }

        fun getInstance(context: Context): PaymentConfiguration {
            val key = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY, null)
                ?: throw IllegalStateException("PaymentConfiguration was not initialized; call init first")
            return PaymentConfiguration(key)
        }
    }
}
