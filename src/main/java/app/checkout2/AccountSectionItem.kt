/*
 * Renders one lazy-list item as an InputField that shows the title in body typography and passes
 * the payment methods info callback through to it.
 */
package app.checkout2

import androidx.compose.foundation.lazy.LazyItemScope
import typography.LocalSolarTypography

class AccountSectionItem(
    private val title: String,
    private val showPaymentMethodsInfo: (String) -> Unit,
) : (LazyItemScope) -> Unit {
    override fun invoke(scope: LazyItemScope) {
        InputField(title, LocalSolarTypography.current.body, showPaymentMethodsInfo)
    }
}
