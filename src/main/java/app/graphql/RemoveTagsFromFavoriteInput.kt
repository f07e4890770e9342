/*
 * Lists the IDs of the tags to remove from favorites; the list is required.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveTagsFromFavoriteInput(
    val tagIds: List<ID>,
)
