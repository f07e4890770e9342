/*
 * Wraps the single required ID of the user to block in one immutable value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class BlockUserInput(
  val id: ID
)
