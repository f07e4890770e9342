/*
 * Lazy-list item that shows the cart total as a ticket row, with the seller price notice as
 * subtitle and the total in the preferred currency. Tapping the row runs a remembered
 * ActionDispatcher of kind 0, which passes the cart of this result to onTotalClick.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dallaza.android.core.model.Cart
import app.payment2.UserDetailsResult
import app.ui.ticketrow.TicketRow
import app.ui.ticketrow.TicketRowItem

class TotalRowItem(
    @JvmField val onTotalClick: (cart: Cart) -> Unit,
    @JvmField val cartState: UserDetailsResult.Success,
) : LazyItemScope.(Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // As in DiscountCodeItem, the flags masked with 0x11 must equal exactly 16 before the body
        // can be skipped.
        if (changedFlags and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cart = cartState.cart
            val modifier = Modifier.testTag("TotalRow")
            val rowItem = TicketRowItem(
                text = D1.g_2.g(composer, R.string.checkout_v1_total),
                subtitle = cart.sellerPriceNotice,
                amount = cart.totalPriceInPreferredCurrency,
            )
            // Reuse the remembered handler unless the callback or the cart state changed
            composer.startReplaceGroup(-1633490746)
            // onTotalClick is compared by equality and cartState by instance, so either a new
            // callback or a new result object rebuilds the dispatcher.
            val changed = composer.changed(onTotalClick) or composer.changedInstance(cartState)
            var openUrl = composer.rememberedValue()
            if (changed || openUrl === Composer.Empty) {
                openUrl = ActionDispatcher(0, onTotalClick, cartState)
                composer.updateRememberedValue(openUrl)
            }
            @Suppress("UNCHECKED_CAST")
            val onOpenUrl = openUrl as () -> Unit
            // Here the handler fills TicketRow's third argument and the fourth is null, the
            // reverse of the discount code row.
            composer.endReplaceGroup()
            // Modifier is static; the row item passes its stability bits
            TicketRow(modifier, rowItem, onOpenUrl, null, composer, TicketRowItem.`$stable` shl 3 or 6, 8)
        }
    }
}
