/*
 * Lazy-list item that shows the cart's discount code as a ticket row, with the code as subtitle
 * and its amount in the preferred currency. Tapping the row runs a remembered
 * DiscountCodeStateSetter built from the shared error state and the code. Nothing is emitted when
 * the cart has no discount code.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.payment2.UserDetailsResult
import app.ui.ticketrow.TicketRow
import app.ui.ticketrow.TicketRowItem

class DiscountCodeItem(
    @JvmField val cartState: UserDetailsResult.Success,
    @JvmField val errorState: MutableState<Pair<Boolean, String?>>,
) : LazyItemScope.(Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Only a masked value of exactly 16 allows skipping. For example, flags 0x10 mask to 16
        // and can skip, while 0x11 mask to 17 and run the body.
        if (changedFlags and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val discountCode = cartState.cart.discountCode
            if (discountCode != null) {
                val amountInPreferredCurrency = discountCode.amountInPreferredCurrency
                val modifier = Modifier.testTag("DiscountCode")
                val rowItem = TicketRowItem(
                    text = D1.g_2.g(composer, R.string.selectedDiscountCode),
                    subtitle = discountCode.code,
                    amount = amountInPreferredCurrency,
                )
                // Reuse the remembered handler unless the discount code changed
                composer.startReplaceGroup(-1633490746)
                // changedInstance compares by instance, so a new but equal discount code object
                // still rebuilds the handler. Composer.Empty marks the first composition, when
                // nothing is stored yet.
                val changed = composer.changedInstance(discountCode)
                var openCodePage = composer.rememberedValue()
                if (changed || openCodePage === Composer.Empty) {
                    openCodePage = DiscountCodeStateSetter(errorState, discountCode)
                    composer.updateRememberedValue(openCodePage)
                }
                @Suppress("UNCHECKED_CAST")
                val onOpenCodePage = openCodePage as () -> Unit
                // The group closes before TicketRow, so it holds only the remembered handler. The
                // handler then goes in TicketRow's fourth argument with null as the third, the
                // opposite slots from TotalRowItem.
                composer.endReplaceGroup()
                // Modifier is static; the row item passes its stability bits
                TicketRow(modifier, rowItem, null, onOpenCodePage, composer, TicketRowItem.`$stable` shl 3 or 6, 4)
            }
        }
    }
}
