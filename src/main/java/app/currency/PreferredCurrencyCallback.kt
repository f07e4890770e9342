/*
 * Handles a currency picked in the selector. As a function value it launches on the given scope,
 * reports the choice to analytics, stores a supported currency locally and, for a logged-in user,
 * remotely, then closes the screen. An unsupported currency is only tracked before closing.
 */
package app.currency

import androidx.core.content.edit
import app.tracking2.TrackingSinks
import app.user.currency.PreferredCurrencyManager
import app.user.currency.saveUserPreferredCurrency
import com.dallaza.android.core.model.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreferredCurrencyCallback(
    private val coroutineScope: CoroutineScope,
    private val analytics: TrackingSinks,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    private val onClose: () -> Unit
) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
        // The steps run inside one launched coroutine, so invoke returns at once while tracking,
        // saving and closing keep this order.
        coroutineScope.launch {

            analytics.settings.tracker(listOf("rudder_event"), "Preferred Currency Selected", mapOf("currency" to currency.code))

            if (preferredCurrencyManager.isSupportedCurrency(currency)) {
                // The local preference is written first, so it is set even for a logged-out user.
                preferredCurrencyManager.prefs.edit { putString("key_preferred_currency_code", currency.code) }

                // Only logged-in users get the preference stored remotely.
                if (preferredCurrencyManager.userManager.loggedInState().value) {
                    // The remote save runs on the manager's io context, and the coroutine waits
                    // for it before closing.
                    withContext(preferredCurrencyManager.config.io) {
                        preferredCurrencyManager.saveUserPreferredCurrency(currency)
                    }
                }
            }

            // Reached for supported and unsupported currencies alike, after the earlier steps have
            // returned.
            onClose.invoke()
        }
    }
}
