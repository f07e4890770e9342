/*
 * Builds the lazy-list body of a currency picker, with one CurrencyItemContent row per currency,
 * each given the selected currency and the selection callback.
 */
package currency

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dallaza.android.core.model.Currency

class CurrencyListContent(
    private val items: ArrayList<Currency>,
    private val selectedCurrency: Currency,
    private val onSelect: (Currency) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // No key is passed, so Compose identifies rows by position.
        scope.items(items) { currency ->
            CurrencyItemContent(
                currency,
                selectedCurrency,
                onSelect,
            )
        }
    }
}
