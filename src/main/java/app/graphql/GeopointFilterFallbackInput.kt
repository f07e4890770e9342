/*
 * Holds an optional fallback target and a count threshold, both defaulting to Absent, so either
 * can be left out.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class GeopointFilterFallbackInput(
  val to: Optional<GeopointFilterFallbackType> = Optional.Absent,
  val whenCountBelow: Optional<Int> = Optional.Absent
)
