/*
 * Groups an artist ID, a social platform and a URL, all required, into one immutable value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class AddArtistSocialLinkInput(
    val artistId: ID,
    val socialPlatform: ArtistSocialPlatform,
    val url: String
)
