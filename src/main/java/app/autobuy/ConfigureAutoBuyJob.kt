/*
 * Forwards the event and ticket type IDs to the view model's load.
 */
package app.autobuy

import com.dallaza.android.core.model.id.ID

fun ConfigureAutoBuyViewModel.configureAutoBuyJob(eventId: ID, ticketTypeId: ID) {
    load(eventId, ticketTypeId)
}
