/*
 * Groups artists under one tag, identified by the tag's ID and name.
 */
package app.artist.state

import com.dallaza.android.core.model.id.ID

data class ArtistsByGenre(
    val tagId: ID,
    val tagName: String,
    val artists: ArrayList<ArtistFromSpotify>
)
