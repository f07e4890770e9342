/*
 * Callback that passes each brand, together with the widget's q, r and k, to widget.f.f.
 */
package app.payment.ui

import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

class CardBrandUpdater(
    private val widget: CardMultilineWidget
) : (CardBrand) -> Unit {

    override fun invoke(brand: CardBrand) {
        widget.f.f(brand, widget.q, widget.r, widget.k)
    }
}
