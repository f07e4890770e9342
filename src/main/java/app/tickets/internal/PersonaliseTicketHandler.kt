/*
 * Starts PersonaliseTicketActivity from NewTicketsActivity and passes the ticket ID as the
 * "ticketId" extra. The receiving screen must read the ID under that same key.
 */
package app.tickets.internal

import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity
import com.dallaza.android.feature.tickets.NewTicketsActivity

class PersonaliseTicketHandler(
    private val activity: NewTicketsActivity,
) : (ID) -> Unit {

    override fun invoke(ticketId: ID) {
        val intent = Intent(activity, PersonaliseTicketActivity::class.java)
            .putExtra("ticketId", ticketId)
        activity.startActivity(intent)
    }
}
