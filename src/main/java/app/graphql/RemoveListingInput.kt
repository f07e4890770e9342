/*
 * Input record whose only field is the ID of one listing.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveListingInput(
  val listingId: ID
)
