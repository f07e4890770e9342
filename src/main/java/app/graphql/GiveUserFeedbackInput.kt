/*
 * Because rating is typed Optional.Present, it must always be supplied, though it may hold null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class GiveUserFeedbackInput(
  val email: Optional<String?>,
  val message: String,
  val name: Optional<String?>,
  val rating: Optional.Present<Int?>,
  val url: String
)
