/*
 * Builds the payment methods list in a fixed order: the account title, the primary card, the
 * secondary method, a headed run of remaining methods, then the billing footer. Each part is added
 * only when its data is present. Shared callbacks, the selection state and the view model are
 * passed down to the item renderers.
 */
package app.checkout2

import alerts.IndexedMapper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.checkout.PaymentMethod

class PaymentMethodsLazyList(
    private val title: String?,
    private val primary: PaymentMethod?,
    private val secondary: PaymentMethod?,
    private val items: ArrayList<PaymentMethod>,
    private val footer: String?,
    private val showPaymentMethodsInfo: (String) -> Unit,
    private val removePrimaryMethod: () -> Unit,
    private val selectedMethod: MutableState<Boolean>,
    private val viewModel: PaymentMethodViewModel,
    private val showGenericPaymentMethodsInfo: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Null, empty and blank titles are all skipped. The footer below follows the same rule.
        if (!title.isNullOrBlank()) {
            scope.item(content = AccountSectionItem(title, showPaymentMethodsInfo))
        }
        primary?.let {
            scope.item(content = CreditCardItem(it, removePrimaryMethod, selectedMethod))
        }
        secondary?.let {
            scope.item(content = PaymentMethodItem(viewModel, it, showGenericPaymentMethodsInfo))
        }
        // The header and the rows are added together, so an empty list shows neither.
        if (items.isNotEmpty()) {
            scope.item(content = PaymentItemComposables.lambda2)
            val size = items.size
            // Adds one row per method, rendered by PaymentMethodItemContent. For example, three
            // methods add the header item plus three rows.
            scope.items(
                count = size,
                contentType = IndexedMapper(1, items) { _: PaymentMethod -> null },
                itemContent = PaymentMethodItemContent(items, viewModel, showGenericPaymentMethodsInfo)
            )
        }
        if (!footer.isNullOrBlank()) {
            scope.item(content = BillingSectionItem(footer, showPaymentMethodsInfo))
        }
    }
}
