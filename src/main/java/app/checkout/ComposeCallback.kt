/*
 * A one-argument callback whose behaviour is chosen by mode. It updates the checkout view model's
 * email-editable flag, syncs a card widget with a list of possible card brands, forwards a tab
 * index, or clears focus. Any other mode builds a result from a coordinator object and the
 * argument. target and p1 are cast to each mode's expected types.
 */
package app.checkout

import Hh.c_2
import androidx.compose.ui.focus.FocusManager
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

class ComposeCallback(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val viewModel = target as CheckoutViewModel
                // Null is allowed and stored as is.
                val selected = p1 as Boolean?
                viewModel.isEmailEditable = selected
                return Unit
            }

            1 -> {
                val widget = target as CardMultilineWidget
                val brands = p1 as List<CardBrand>
                val currentBrand = (widget.d).brand
                val cardBrandView = widget.d
                cardBrandView.possibleBrands = brands
                // A shown brand missing from the new list resets to Unknown: brands [Visa,
                // Mastercard] with current Amex gives Unknown, while current Visa stays Visa.
                if (!brands.contains(currentBrand)) {
                    cardBrandView.brand = CardBrand.Unknown
                }
                // An empty list, or one with more than one brand, passes Unknown.
                widget.f.f(brands.singleOrNull() ?: CardBrand.Unknown, widget.q, widget.r, widget.k)
                return Unit
            }

            2 -> {
                val onTabChangeGlobal = target as ((Int) -> Unit)
                val itemIndex = p1 as Int
                onTabChangeGlobal(itemIndex)
                return Unit
            }

            3 -> {
                val focusManager = target as FocusManager
                // force = true clears focus even where the focused element would otherwise keep
                // it.
                focusManager.clearFocus(true)
                return Unit
            }

            else -> {
                val coordinator = target as com.stripe.android.payments.core.authentication.threeds2.b_2
                val host = p1 as c_2
                val creqExecutor = coordinator.e
                // The branch depends only on whether that value is null; the host argument is used
                // only when it is.
                return if (creqExecutor != null) {
                    com.stripe.android.payments.core.authentication.threeds2.c_2.b_2(creqExecutor)
                } else {
                    com.stripe.android.payments.core.authentication.threeds2.c_2.a_2(host)
                }
            }
        }
    }
}
