/*
 * Starts checkout for a ticket type by building an intent from the event type ID and optional
 * ticket type ID with the activity's organiser-checkout factory, then launching it.
 */
package app.event.organiser

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity

class TicketTypeCheckoutLauncher(
    private val activity: TeltaRiaActivity
) : Function2<ID, ID?, Unit> {

    override operator fun invoke(eventTypeId: ID, ticketTypeId: ID?) {
        activity.startActivity(
            activity.organiserCheckoutIntentFactory.createIntent(eventTypeId, ticketTypeId)
        )
    }
}
