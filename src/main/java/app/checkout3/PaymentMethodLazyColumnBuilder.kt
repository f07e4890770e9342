/*
 * Fills a lazy list with checkout content in a fixed order: header, price row, optional text
 * field, info row, optional error, and submit button, then the payment method and the terms, with
 * a divider after the submit button, the payment method and the terms.
 */
package app.checkout3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutUiState
import app.orders.CheckoutState

class PaymentMethodLazyColumnBuilder(
    private val state: CheckoutUiState.Content,
    private val onSelected: (CheckoutState.PaymentMethod2) -> Unit,
    private val listState: MutableState<*>,
    private val showFooter: Boolean,
    private val footerState: MutableState<*>,
    private val onChanged: Function1<*, Unit>,
    private val onDismiss: Function1<*, Unit>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { HeaderItem(state) }
        scope.item { PriceRowItem(state, onSelected) }
        // The text field row exists only when the details carry at least one field; with an empty
        // list it is skipped.
        if (state.details.fields.isNotEmpty()) {
            scope.item { TextFieldItem(state, listState) }
        }
        scope.item { InfoRowItem(state) }
        // An error row appears only while state.error is non-null.
        state.error?.let { error -> scope.item { ErrorItem(error) } }
        scope.item { SubmitButtonItem(state, showFooter, footerState, onChanged) }
        scope.item { ListDivider() }
        scope.item { PaymentMethodItem(state) }
        scope.item { ListDivider() }
        scope.item { TermsItem(state, onDismiss) }
        scope.item { ListDivider() }
    }
}
