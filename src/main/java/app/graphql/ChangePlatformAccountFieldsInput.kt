/*
 * Holds optional account field values, defaulting to Absent so callers can leave the list out
 * entirely.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class ChangePlatformAccountFieldsInput(
  val fields: Optional<List<PlatformAccountFieldInput?>?> = Optional.Absent
)
