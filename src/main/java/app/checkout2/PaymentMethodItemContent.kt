/*
 * Renders one payment-method row in a lazy list. It looks up the method by index and draws an
 * InfoBanner with a test tag, values taken from the method and an optional reselect action.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.t0_2
import com.dallaza.android.core.model.checkout.PaymentMethod

class PaymentMethodItemContent(
    private val paymentMethods: ArrayList<PaymentMethod>,
    private val viewModel: PaymentMethodViewModel,
    private val showActionButton: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index comes from the lazy list and must lie inside paymentMethods, or the lookup
        // throws.
        val method = paymentMethods[index]
        // Only iDEAL methods get their own tag. Every other method is tagged as a card method.
        val tag = if (method.isiDEAL()) "IDEALPaymentMethod" else "CardPaymentMethod"
        // When showActionButton is false, the banner gets null instead of a
        // ReselectPaymentMethodAction.
        InfoBanner(
            Modifier.testTag(tag),
            t0_2.c(method.type),
            method.label,
            method.description,
            if (showActionButton) ReselectPaymentMethodAction(viewModel, method) else null,
        )
    }
}
