/*
 * Input record holding a non-null list of location IDs, possibly empty.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveLocationsFromFavoritesInput(
  val locationIds: List<ID>
)
