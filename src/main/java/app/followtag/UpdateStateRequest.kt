/*
 * Returns followRepository's answer to whether the user follows the given ID as a venue.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID

class UpdateStateRequest(
        private val viewModel: FollowVenueViewModel,
        private val artistId: ID
) {
    suspend fun run() = with(viewModel) {
        followRepository.isVenueFollowedByUser(artistId)
    }
}
