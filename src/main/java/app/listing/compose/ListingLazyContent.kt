/*
 * Builds the listing screen's lazy list when invoked with a LazyListScope. It appends items in a
 * fixed order: top banner, event tiles, a warning, optional featured, promotion and count rows,
 * three seller and listing sections, then one row per ticket. Every choice of which items appear
 * is made from the constructor values at invocation time. Those values are immutable references,
 * so new data needs a new instance. Callbacks are handed on to the item composables without being
 * called here.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.EventWarning
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.Ticket
import promotion.Promotion

class ListingLazyContent(
	private val hasTopBanner: Boolean,
	private val hasSecondBanner: Boolean,
	private val hasHeaderOptions: Boolean,
	private val listings: List<Any>,
	private val sellerState: ListingDetails,
	private val eventWarning: EventWarning?,
	private val sellerStateAlt: ListingDetails,
	private val promotion: Promotion.Data?,
	private val listingCount: Int?,
	private val onTopAction: () -> Unit,
	private val onListingAction: (Any) -> Unit,
	private val listingEntryContent: (Any, Any?) -> Unit,
	private val onBannerAction: () -> Unit,
	private val onSellerAction: (Any) -> Unit,
	private val scrollRef: Any,
	private val onWarningAction: (Any) -> Unit,
	private val onPromotionAction: (Any) -> Unit,
	private val onCountAction: (Any) -> Unit,
	private val onFooterAction: () -> Unit,
	private val onExtraAction: () -> Unit,
	private val titleText: String,
	private val subtitleText: String,
	private val onSeatAction: (Any) -> Unit,
	private val onRetryAction: () -> Unit,
	private val seatingItems: List<Any>,
	private val seatingContent: (Any, Any?) -> Unit
) : (LazyListScope) -> Unit {
	override operator fun invoke(lazyListScope: LazyListScope) {
		val b1 = hasTopBanner
		val k1 = onTopAction
		// At most one banner is added. The first banner appears when hasTopBanner is set,
		// otherwise the second when hasSecondBanner is set, and both get onTopAction.
		if (b1) {
			lazyListScope.item { ListingItemContent2(k1) }
		} else if (hasSecondBanner) {
			lazyListScope.item { ListingItemContent3(k1) }
		}
		val d = hasHeaderOptions
		val e = listings
		// Tiles still appear with an empty listings list if header options are on. For example, d
		// = true with no listings still adds the item.
		if (d || !e.isEmpty()) {
			lazyListScope.item { EventTilesItem(e, onListingAction, d) }
		}
		lazyListScope.item(content = ListingComposables.spacerItemContent)
		val f = sellerState
		val f1: SaleListing = f.listing
		val ticketList: List<Ticket> = f.tickets.items
		val note: SaleListing.ListingNote? = f1.note
		// A note on the sale listing takes precedence over the event warning, so at most one
		// warning item is added.
		if (note != null) {
			lazyListScope.item { SaleListingWarningItem(note) }
		} else {
			val g1 = eventWarning
			if (g1 != null) {
				lazyListScope.item { EventWarningItem(g1, listingEntryContent) }
			}
		}
		val h = sellerStateAlt
		// The featured check reads sellerStateAlt, not sellerState, which the surrounding items
		// use.
		if (h.listing.isFeatured) {
			lazyListScope.item { RetryBannerItem(onBannerAction) }
		}
		val i = promotion
		if (i != null) {
			lazyListScope.item { InfoItemContent(i) }
		}
		val j = listingCount
		if (j != null) {
			lazyListScope.item { CountTextItem(j) }
		}
		// These three items are always added, whatever the optional rows above produced.
		lazyListScope.item { ClickableListingItem(onSellerAction, f, scrollRef) }
		lazyListScope.item { SellerInfoItem(f, onWarningAction, h, onPromotionAction, onCountAction) }
		lazyListScope.item { ListingItemContent(f, onFooterAction, onExtraAction, titleText, subtitleText, onSeatAction, onRetryAction) }
		// The seating label is added once, and only if at least one ticket has seating. With no
		// tickets it is skipped.
		val seatedTicket = ticketList.firstOrNull { it.seating != null }
		if (seatedTicket != null) {
			lazyListScope.item(content = ListingComposables.seatingLabelContent)
		}
		val mapper = MiscFunction(1)
		val size = ticketList.size
		val keyMapper = IndexedMapper(mapper, f.tickets)
		val typeMapper = IndexedFunctionMapper(ReturnNullFunction, f.tickets)
		val rowItem = TicketRowItem(f.tickets, seatingItems, seatingContent)
		// Adds one row per ticket in f.tickets, with the key and content-type lambdas built over
		// that same collection. The count comes from ticketList, which is f.tickets.items.
		lazyListScope.items(size, keyMapper, typeMapper, rowItem)
	}
}
