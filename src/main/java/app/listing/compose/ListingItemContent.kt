/*
 * Supplies one listing's ticket-details content as a callable taking a scope, a composer and
 * change bits. It derives the price text, which optional actions apply and flags from the listing,
 * then passes them with the title, subtitle and close action to
 * `ListingComponents.showTicketDetails`. The toggle action is kept in a composer slot and rebuilt
 * only when the toggle callback or the listing details change.
 */
package app.listing.compose

import app.ticket.listing2.ListingDetails

class ListingItemContent(
    val item: ListingDetails,
    val onShowTransferArticle: lv.a_2<Wu.D_2>,
    val onShowTalriTro: lv.a_2<Wu.D_2>,
    val title: String?,
    val subtitle: String?,
    val onToggleChanged: (Boolean) -> Wu.D_2,
    val onCloseAction: lv.a_2<Wu.D_2>,
) : lv.p_2<l0.f_2, L0.h_2, Int, Wu.D_2> {
    override fun invoke(scope: l0.f_2, composer: L0.h_2, changed: Int): Wu.D_2 {
        // Skips only when bits 0x11 of `changed` equal 16 and `i()` is true.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val details = item
            val originalPrice = details.listing.price.originalPrice
            // A missing original price gives an empty string inside the formatted price text.
            val formattedPrice = originalPrice?.format() ?: ""
            val priceText = D1.g_2.f(2132018646, arrayOf<Any>(formattedPrice), composer)
            val listing = details.listing
            val description = listing.description
            val isFeatured = listing.isFeatured
            // Each action is null when the listing lacks the matching flag, so only applicable
            // actions are passed on.
            val transferAction = if (listing.hasTransferInfo) onShowTransferArticle else null
            val talriTroAction = if (listing.isTalriTro) onShowTalriTro else null
            // Example: `amount` 1 gives false, while 2 gives true.
            val hasMultipleTickets = listing.amount > 1
            val hasExtraInfo = listing.extraInfo != null
            composer.L(-1633490746)
            val toggle = onToggleChanged
            // The stored toggle action is replaced when either comparison reports a change or the
            // slot is still empty. Otherwise the same object is reused.
            val toggleInvalid = composer.K(toggle) or composer.z(details)
            var toggleSlot = composer.x()
            if (toggleInvalid || toggleSlot == L0.h_2.a_2.a) {
                toggleSlot = ListingToggleAction(0, toggle, details)
                composer.p(toggleSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = toggleSlot as lv.a_2<Wu.D_2>
            composer.F()
            val closeAction = onCloseAction
            ListingComponents.showTicketDetails(
                title, priceText, description, subtitle, isFeatured, transferAction, onToggle, talriTroAction,
                closeAction, hasMultipleTickets, hasExtraInfo, composer, 0
            )
        }
        return Wu.D_2.a
    }
}
