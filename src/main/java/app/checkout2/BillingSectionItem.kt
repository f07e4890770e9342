/*
 * Renders one lazy-list item as an InputField that shows the title in smallBody typography and
 * passes the payment methods info callback through to it.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import typography.LocalSolarTypography

class BillingSectionItem(
    private val title: String,
    private val showPaymentMethodsInfo: (String) -> Unit,
) : (LazyItemScope) -> Unit {
    override fun invoke(scope: LazyItemScope) {
        InputField(title, LocalSolarTypography.current.smallBody, showPaymentMethodsInfo)
    }
}
