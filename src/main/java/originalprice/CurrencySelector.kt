/*
 * Callback that stores a picked currency on the view model and redraws the editable form.
 */
package originalprice

import com.dallaza.android.core.model.Currency

class CurrencySelector(private val viewModel: OriginalPriceViewModel) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
        viewModel.currency = currency
        viewModel.renderScreen(false)
    }
}
