/*
 * Pairs a reaction string with the ID of the subject it targets.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class AddReactionInput(
  val reaction: String,
  val subject: ID
)
