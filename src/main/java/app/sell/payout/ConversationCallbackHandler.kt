/*
 * Picks one of two callbacks by kind. Kind 0 sends the b value of a Success dialog result to an
 * optional String consumer and then refreshes the payout details view model. Any other kind marks
 * the ticket in state for sale.
 */
package app.sell.payout

import dialog.Success
import ed.b_2
import app.ui.actions2.DraftTicketRowActions
import app.ui.actions2.TicketState

private class ConversationCallbackHandler(
    private val kind: Int,
    private val target: Any?,
    private val state: Any?,
) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val callback = target as b_2<String>?
        val viewModel = state as PayoutDetailsViewModel
        val success = p1 as Success
        val shipmentMethod = success.b
        // When b is null nothing runs: no consumer call and no reload.
        if (shipmentMethod != null) {
          callback?.accept(shipmentMethod)
          // The reload runs after the consumer, without the loader.
          viewModel.updateContent(withLoader = false)
        }
      }
      else -> {
        val actions = target as DraftTicketRowActions?
        val ticket = state as TicketState
        p1 as Boolean
        actions?.onMarkForSale?.invoke(ticket.id)
      }
    }
  }
}
