/*
 * Adapts a no-argument action into a seller callback, ignoring which seller is passed.
 */
package app.listing.compose

import com.dallaza.android.core.model.SaleListing

class SellerActionCallback(
    private val action: () -> Unit
) : (SaleListing.Seller) -> Unit {
    override operator fun invoke(seller: SaleListing.Seller) {
        action()
    }
}
