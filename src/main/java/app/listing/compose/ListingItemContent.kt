package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import app.ticket.listing2.ListingDetails

/**
 * Ticket detail content for one listing item. Its actions are null when the listing has no
 * transfer info or is not a late release.
 */
class ListingItemContent(
    val item: ListingDetails,
    val onShowTransferArticle: Function0<Unit>,
    val onShowTalriTro: Function0<Unit>,
    val title: String?,
    val subtitle: String?,
    val onToggleChanged: (Boolean) -> Unit,
    val onCloseAction: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // The body is skipped only when bit 4 is set and bit 0 is clear in changed (0x11 mask
        // equals 16).
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val details = item
            val originalPrice = details.listing.price.originalPrice
            // A missing original price is formatted into the text as an empty string.
            val formattedPrice = originalPrice?.format() ?: ""
            val priceText = D1.g_2.f(2132018646, arrayOf<Any>(formattedPrice), composer)
            val listing = details.listing
            val description = listing.description
            val isFeatured = listing.isFeatured
            val transferAction = if (listing.hasTransferInfo) onShowTransferArticle else null
            val talriTroAction = if (listing.isTalriTro) onShowTalriTro else null
            // True only for two or more tickets; an amount of 0 or 1 gives false.
            val hasMultipleTickets = listing.amount > 1
            val hasExtraInfo = listing.extraInfo != null
            composer.startReplaceGroup(-1633490746)
            val toggle = onToggleChanged
            // The toggle action is rebuilt when either the callback or the listing details differ.
            val toggleInvalid = composer.changed(toggle) or composer.changedInstance(details)
            var toggleSlot = composer.rememberedValue()
            if (toggleInvalid || toggleSlot == Composer.a_2.a) {
                toggleSlot = ListingToggleAction(0, toggle, details)
                composer.updateRememberedValue(toggleSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = toggleSlot as Function0<Unit>
            composer.endReplaceGroup()
            val closeAction = onCloseAction
            ListingComponents.showTicketDetails(
                title, priceText, description, subtitle, isFeatured, transferAction, onToggle, talriTroAction,
                closeAction, hasMultipleTickets, hasExtraInfo, composer, 0
            )
        }
        return Unit
    }
}
