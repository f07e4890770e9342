package app.currency

import app.tracking2.TrackingSinks
import app.user.currency.PreferredCurrencyManager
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
        coroutineScope.launch {

            analytics.userDetails.preferredCurrencySelected(currency.code)

            if (preferredCurrencyManager.isSupportedCurrency(currency)) {
                preferredCurrencyManager.saveLocalPreference(currency)

                // Only logged-in users get the preference stored remotely.
                if (preferredCurrencyManager.isUserLoggedIn()) {
                    withContext(preferredCurrencyManager.dispatcher) {
                        preferredCurrencyManager.saveRemotePreference(currency)
                    }
                }
            }

            onClose.invoke()
        }
    }
}
