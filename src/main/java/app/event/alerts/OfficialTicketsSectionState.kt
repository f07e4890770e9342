/*
 * Chooses which single ticket row, if any, the official tickets section shows, and its header. The
 * factory checks sources in a fixed order: an organizer product from the event type, then the
 * event's integrated shop when it has products, then a sellable sort state. The first match wins
 * and the rest are dropped. A header resource is set only when a row was chosen.
 */
package app.event.alerts

import androidx.annotation.StringRes
import app.event.sort.EventSortState
import app.offer.IconSource
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.OrganizerProduct
import com.dallaza.android.core.model.event.TeltaRia

internal data class OfficialTicketsSectionState(
    @param:StringRes val headerTitleRes: Int?,
    val row: Row?,
) {
    internal sealed interface Row {
        data class IntegratedShopRow(
            val teltaRia: TeltaRia,
            val logo: IconSource?,
        ) : Row

        data class OrganizerProductRow(
            val eventTypeName: String,
            val product: OrganizerProduct,
            val logo: IconSource?,
        ) : Row

        data class EPTSRow(val shop: EventSortState) : Row
    }

    internal object Factory {
        fun create(
            event: Event,
            eventType: EventType? = null,
            epts: EventSortState?,
        ): OfficialTicketsSectionState {
            val product = eventType?.organizerTickets
            val isEpts = isSellable(epts)
            val integratedShop = event.teltaRia
            // True only when teltaRia is present and its product list is neither null nor empty.
            val showShop = integratedShop?.products.isNullOrEmpty().not()

            val row = when {
                product != null ->
                    Row.OrganizerProductRow(
                        eventTypeName = eventType!!.title,
                        product = product,
                        logo = product.image?.let(IconSource::Remote)
                            ?: event.teltaRia?.ticketProvider?.name.let {
                                if (it == "Xceed") IconSource.Placeholder() else null
                            },
                    )
                showShop -> Row.IntegratedShopRow(
                    teltaRia = event.teltaRia!!,
                    logo = event.teltaRia?.organizerBrand?.logoUrl?.let(IconSource::Remote)
                        ?: event.teltaRia?.ticketProvider?.name.let {
                            if (it == "Xceed") IconSource.Placeholder() else null
                        },
                )
                // Example: no product, a shop with no products and an ON_SALE state give this row.
                isEpts -> Row.EPTSRow(epts!!)
                else -> null
            }

            val headerTitleRes = if (row != null) R.string.official_tickets else null

            return OfficialTicketsSectionState(
                headerTitleRes = headerTitleRes,
                row = row,
            )
        }
    }
}
