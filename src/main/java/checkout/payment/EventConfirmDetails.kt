/*
 * Holds an event's caption and its ID together as one immutable value.
 */
package checkout.payment

import com.dallaza.android.core.model.id.ID

data class EventConfirmDetails(
    val eventCaption: String,
    val eventId: ID,
)
