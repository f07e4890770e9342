package contact2

import contact.BusinessContact
import io.intercom.android.sdk.Intercom
import app.sell.seating.TicketSeatingState

/**
 * Click action shared by several rows. Tag 0 opens the Intercom message composer when chat
 * support is available; any other tag hands the payload's value to the receiving handler.
 */
class ContactAction(
  val tag: Int,
  val receiver: Any,
  val payload: Any,
) : () -> Unit {
  override fun invoke() {
    when (tag) {
      0 -> {
        // Tag 0 never reads receiver; payload must be a BusinessContact or the cast throws, and
        // chat availability is checked again on each click.
        if ((payload as BusinessContact).isChatSupportAvailable) {
          Intercom.client().displayMessageComposer()
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val handler = receiver as (String) -> Unit
        handler((payload as TicketSeatingState).ticketState.backNavigationType)
      }
    }
  }
}
