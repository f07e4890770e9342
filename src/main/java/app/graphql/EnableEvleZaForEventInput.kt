/*
 * Input holding only the ID of the event to enable.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class EnableEvleZaForEventInput(
    val eventId: ID
)
