/*
 * Models an artist follow control as an artist ID plus a callback taking a Boolean.
 */
package app.event.ui2

import com.dallaza.android.core.model.id.ID

sealed interface ArtistFollowButtonState {
    data class FollowButton(
        val artistId: ID,
        val onArtistFollowChanged: (Boolean) -> Unit,
    ) : ArtistFollowButtonState
}
