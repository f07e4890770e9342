/*
 * Models a venue follow control, identified only by the venue's ID.
 */
package app.event.ui2

import com.dallaza.android.core.model.id.ID

sealed interface FollowButtonState {
    data class FollowButton(val venueId: ID) : FollowButtonState
}
