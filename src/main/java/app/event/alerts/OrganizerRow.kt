/*
 * Maps each kind of official-ticket row to its on-screen offer row, and each branch uses its own
 * callback. Organizer product rows show an emphasized starting-price title, with a link carrying
 * the formatted product price. EPTS rows are handed to EptsRow together with the URI callback.
 * Integrated shop rows show a plain check-availability offer with no link.
 */
package app.event.alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.offer.OfferLink
import app.offer.OfferRow
import app.offer.OfferState
import com.dallaza.android.core.model.event.TeltaRia
import java.net.URI

@Composable
fun OrganizerRow(
    row: OfficialTicketsSectionState.Row,
    onUriClick: (URI) -> Unit,
    onShopClick: (TeltaRia) -> Unit,
    onOrganizerProductClick: () -> Unit
) {
    when (row) {
        is OfficialTicketsSectionState.Row.OrganizerProductRow -> {
            OfferRow(
                offer = OfferState(
                    imageUrl = row.logo,
                    title = stringResource(R.string.official_resale_start_price_from, row.eventTypeName),
                    titleStyle = OfferState.Style.Emphasized,
                    subtitle = stringResource(R.string.buy_ticket),
                    status = OfferState.Status.Active,
                    link = OfferLink.Price(row.product.price.format())
                ),
                onClick = onOrganizerProductClick
            )
        }

        is OfficialTicketsSectionState.Row.EPTSRow -> EptsRow(
            shop = row.shop,
            onUriClick = onUriClick
        )

        is OfficialTicketsSectionState.Row.IntegratedShopRow -> {
            // Remembered on the callback and the row so the shop click handler stays the same
            // instance across recompositions while both are unchanged.
            val onShopClick1 = remember(onShopClick, row) { ConditionalAction(0, onShopClick, row) }
            OfferRow(
                offer = OfferState(
                    imageUrl = row.logo,
                    title = stringResource(R.string.check_availability),
                    titleStyle = OfferState.Style.Default,
                    subtitle = stringResource(R.string.buy_ticket),
                    status = OfferState.Status.Active,
                    link = null
                ),
                onClick = onShopClick1
            )
        }
    }
}
