/*
 * Renders the primary card payment method as a lazy-list item. It first draws a titled section
 * whose edit action sets the shared selection flag to true. Below that, an info banner shows the
 * card brand, the masked last four digits, an icon and the description. The banner's action is
 * built from the remove-primary callback and is remembered for as long as that callback stays the
 * same.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.t0_2
import app.eventdetail.titledSection
import buttons.ButtonProps
import cardform.findFieldOption
import cardform.getCreditCardBrand
import com.dallaza.android.core.model.checkout.PaymentMethod
import app.checkout.ui.PaymentDurationUtils
import paymentmodel.PaymentType

class CreditCardItem(
    private val method: PaymentMethod,
    private val removePrimaryMethod: () -> Unit,
    private val selectedMethod: MutableState<Boolean>,
) : (LazyItemScope) -> Unit {
    override fun invoke(scope: LazyItemScope) {
        val titleRes = stringResource(R.string.checkout_payment_credit_card_title)
        val actionRes = stringResource(R.string.res_0x7f1202b7_checkout_actions_edit)
        // Remembered so the button receives the same click lambda on every recomposition. That
        // lambda only sets the shared MutableState to true.
        val isSelected = remember { { selectedMethod.value = true } }
        titledSection(
            title = titleRes,
            action = ButtonProps(
                text = actionRes,
                onClick = isSelected
            )
        )
        val m = method
        val field = findFieldOption("credit_card_last_4_digits", m.fields)
        val value = field?.value
        val brand = getCreditCardBrand(m.fields)
        // The label reads brand, four bullet characters, then the stored last four digits, for
        // example "Visa •••• 4242".
        val display = "$brand \u2022\u2022\u2022\u2022 $value"
        // Card types get their icon from PaymentDurationUtils. Every other type passes its type to
        // t0_2.c instead.
        val logo = if (m.type == PaymentType.CARD) PaymentDurationUtils.paymentMethodIcon(m) else t0_2.c(m.type)
        val description = m.description
        // If no logo is found, 0 is passed instead.
        InfoBanner(
            logo = logo ?: 0,
            label = display,
            description = description,
            action = remember(removePrimaryMethod) { RunTwiceAction(0, removePrimaryMethod) },
        )
    }
}
