/*
 * Immutable value holding the single ID of an organizer brand.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class FollowOrganizerBrandInput(
    val organizerBrandId: ID
)
