/*
 * Packages one official-ticket row with its URI, shop and product callbacks as a parameterless
 * composable lambda, so callers can pass a row's content around as a value. Invoking it renders
 * OrganizerRow with the stored arguments.
 */
package app.event.alerts

import androidx.compose.runtime.Composable
import app.eventtype2.EventUriClickLambda
import app.eventtype2.OrganizerListingClickAction
import app.eventtype2.ShopSelectionLambda

class OrganizerRowContent(
    private val row: OfficialTicketsSectionState.Row,
    private val onUriClick: EventUriClickLambda,
    private val onShopClick: ShopSelectionLambda,
    private val onProductClick: OrganizerListingClickAction
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = OrganizerRow(row, onUriClick, onShopClick, onProductClick)
}
