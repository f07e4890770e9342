package app.graphql

import com.apollographql.apollo.api.Optional

/**
 * Filter for requesting cases
 *
 * @property status The status of the case.
 */
data class CaseFilterInput(
  val status: Optional<CaseStatus?> = Optional.Absent
)
