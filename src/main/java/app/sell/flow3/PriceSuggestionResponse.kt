/*
 * Holds one Draft.SellingPriceSuggestion as the payload of PriceSuggestionResult.Success.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

data class PriceSuggestionResponse(
    val priceSuggestions: Draft.SellingPriceSuggestion,
) {
    /**
     * Replaces the data-class default, so it prints as Response(...) rather than the class name.
     */
    override fun toString(): String = "Response(priceSuggestions=$priceSuggestions)"
}
