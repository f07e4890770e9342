/*
 * Renders one non-primary payment method as a lazy-list item. It shows an "other methods" section
 * title, then an info banner with the method's logo, label and description. The banner is tagged
 * for tests according to whether the method is iDEAL. It gets a click action only when generic
 * payment methods info is enabled.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.t0_2
import app.eventdetail.titledSection
import com.dallaza.android.core.model.checkout.PaymentMethod

class PaymentMethodItem(
    private val viewModel: PaymentMethodViewModel,
    private val method: PaymentMethod,
    private val showGenericPaymentMethodsInfo: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Remembered per view model and method, so recompositions reuse one action. That action
        // launches the selection job on the view model's IO dispatcher.
        val selectedMethod = remember(viewModel, method) { SelectPaymentMethodAction(viewModel, method) }
        val titleRes = stringResource(R.string.checkout_payment_other_methods_title)
        titledSection(title = titleRes)
        method.isCreditDebitCard()
        val isIdealHome = method.isiDEAL()
        // Tests find the banner as IDEALPaymentMethod for iDEAL and as CardPaymentMethod for every
        // other method.
        val testTag = if (isIdealHome) "IDEALPaymentMethod" else "CardPaymentMethod"
        InfoBanner(
            modifier = Modifier.testTag(testTag),
            logo = t0_2.c(method.type),
            label = method.label,
            description = method.description,
            action = if (!showGenericPaymentMethodsInfo) null else selectedMethod,
        )
    }
}
