/*
 * Click handler that hands the callback a localized product URL built from the id.
 */
package app.organizer.shop

import com.dallaza.android.core.model.id.ID

class ProductUrlLoader(
    private val onProductUrlLoaded: (String) -> Unit,
    private val viewModel: TicketShopViewModel,
    private val productId: ID,
) : () -> Unit {
    override fun invoke() {
        // Each "%s" becomes the id's UUID, so UUID u gives /organizer-tickets/products/u before
        // localization.
        onProductUrlLoaded(
            viewModel.localeProvider.localizedUrl(
                "/organizer-tickets/products/%s".replace("%s", productId.extractUUID())
            )
        )
    }
}
