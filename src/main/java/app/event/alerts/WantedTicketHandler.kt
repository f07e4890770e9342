/*
 * Adapts a three-argument RSVP callback to onChangeRsvpStatus, passing the current and wanted
 * statuses and ignoring the event.
 */
package app.event.alerts

import app.eventrouter.EventContentCallbacks
import app.eventtickets.RsvpStatus
import com.dallaza.android.core.model.event.Event

class WantedTicketHandler(val viewModel: EventContentCallbacks) : (RsvpStatus?, RsvpStatus, Event) -> Unit
{
  override fun invoke(current: RsvpStatus?, wanted: RsvpStatus, event: Event)
  {
    viewModel.onChangeRsvpStatus(current, wanted)
  }
}
