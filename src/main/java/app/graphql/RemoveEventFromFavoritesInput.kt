/*
 * Wraps the single required ID of the event to unfavorite.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveEventFromFavoritesInput(
  val eventId: ID
)
