/*
 * Shows the full-screen currency selector, starting from the manager's current preferred currency.
 * Each pick goes to a PreferredCurrencyCallback bound to a coroutine scope tied to this
 * composable.
 */
package app.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.tracking2.TrackingSinks
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.feature.userdetails.R
import currency.ListType as CurrencySelectorType
import currency.FullScreenCurrencySelector

@Composable
fun PreferredCurrencyScreen(
    preferredCurrencyManager: PreferredCurrencyManager,
    onClose: () -> Unit,
    analytics: TrackingSinks
) {
    // Compose cancels this scope when the composable leaves the composition, and that also cancels
    // any save still running in the callback.
    val coroutineScope = rememberCoroutineScope()

    val initialSelectedCurrency = preferredCurrencyManager.getPreferredCurrency()

    FullScreenCurrencySelector(
        selectionMode = CurrencySelectorType.EXCHANGE,
        currency = initialSelectedCurrency,
        searchPlaceholder = stringResource(R.string.config_preferredCurrency_currencySelector_title),
        onCurrencySelected = remember(coroutineScope, analytics, preferredCurrencyManager, onClose) {
            PreferredCurrencyCallback(coroutineScope, analytics, preferredCurrencyManager, onClose)
        },
        onClose = onClose,
    )
}
