/*
 * Wraps one required organizer brand ID as GraphQL input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class UnfollowOrganizerBrandInput(
    val organizerBrandId: ID,
)
