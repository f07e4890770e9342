/*
 * Shows one ticketing cart item's extra content as a column, with the event's closed-loop
 * information notice drawn through the given provider above its warning notice.
 */
package app.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.Cart

@Composable
fun CartItemContent(
  ticketingItem: Cart.TicketingItem,
  closedLoopCallback: ClosedLoopUiProvider,
) {
  Column {
    ClosedLoopInfoNotice(
      information = ticketingItem.event.closedLoopInformation,
      provider = closedLoopCallback,
    )

    CartItemWarningNotice(notice = ticketingItem.event.warning)
  }
}
