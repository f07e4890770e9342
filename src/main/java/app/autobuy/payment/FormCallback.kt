/*
 * Chains two callbacks into one currency callback: first receives the currency, then second runs.
 */
package app.autobuy.payment

import com.dallaza.android.core.model.Currency

class FormCallback(
        private val first: (Currency) -> Unit,
        private val second: () -> Unit
    ) : (Currency) -> Unit {

        override fun invoke(currency: Currency) {
            first(currency)
            second()
        }
    }
