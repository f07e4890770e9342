/*
 * Carries tag IDs for favoriting; individual list entries may be null.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class AddTagsToFavoritesInput(
  val tagIds: List<ID?>
)
