/*
 * Input record carrying only the ID of one event.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class DisableEvleZaForEventInput(
  val eventId: ID
)
