/*
 * Calls onSuccess with true first, then asks the view model to create a setup intent for the given
 * currency.
 */
package app.autobuy.payment

import com.dallaza.android.core.model.Currency

suspend fun PaymentMethodSetupCoroutine(
    onSuccess: (force: Boolean) -> Unit,
    viewModel: AddPaymentMethodViewModel,
    currency: Currency,
) {
    onSuccess(true)
    viewModel.createSetupIntent(currency)
}
