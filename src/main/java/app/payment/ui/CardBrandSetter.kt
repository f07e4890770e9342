/*
 * Callback that assigns each brand to widget.d.brand and then calls widget.b(), in that order.
 */
package app.payment.ui

import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

class CardBrandSetter(
    private val widget: CardMultilineWidget
) : (CardBrand) -> Unit {

    override fun invoke(brand: CardBrand) {
        widget.d.brand = brand
        widget.b()
    }
}
