/*
 * Holds a genre tag's id, names and whether the viewer follows it.
 */
package app.search.filter

import com.dallaza.android.core.model.id.ID

data class SimplifiedGenreTag(
    val id: ID,
    val name: String,
    val displayName: String,
    val isFollowedByViewer: Boolean,
)
