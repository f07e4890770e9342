/*
 * A single no-argument call yields the Intent that starts checkout.
 */
package core.app.shared.feature.checkout.flow.intent

import android.content.Intent

/** Opens the checkout. */
interface CheckoutIntentFactory {
    fun createIntent(): Intent
}
